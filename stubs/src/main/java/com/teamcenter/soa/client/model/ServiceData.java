// Stand-in for the SOA client framework's ServiceData: the type only.
package com.teamcenter.soa.client.model;

public class ServiceData {
}
