// Stand-in for the SOA client framework's strong class Cfg0AbsModel.
package com.teamcenter.soa.client.model.strong;

public class Cfg0AbsModel extends Cfg0AbsConfiguratorWSO {
    public Cfg0AbsModel(String uid) {
        super(uid);
    }
}
