// Stand-in for the SOA client framework's ModelObject: an object the server knows by its uid.
package com.teamcenter.soa.client.model;

public class ModelObject {
    private final String uid;

    public ModelObject(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
