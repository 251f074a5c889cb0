// Stand-in for the SOA client framework's XMLNamespace: the schema namespace of a service interface.
package com.teamcenter.soa.internal.client.parse;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface XMLNamespace {
    String value();
}
