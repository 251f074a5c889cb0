// Stand-in for the SOA client framework's strong class Cfp0AbsVolume.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Cfp0AbsVolume extends ModelObject {
    public Cfp0AbsVolume(String uid) {
        super(uid);
    }
}
