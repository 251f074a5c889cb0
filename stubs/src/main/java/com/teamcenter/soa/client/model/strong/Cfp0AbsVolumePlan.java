// Stand-in for the SOA client framework's strong class Cfp0AbsVolumePlan.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Cfp0AbsVolumePlan extends ModelObject {
    public Cfp0AbsVolumePlan(String uid) {
        super(uid);
    }
}
