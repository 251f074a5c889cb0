// Stand-in for the SOA client framework's strong class Cfg0AbsConfiguratorWSO.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Cfg0AbsConfiguratorWSO extends ModelObject {
    public Cfg0AbsConfiguratorWSO(String uid) {
        super(uid);
    }
}
