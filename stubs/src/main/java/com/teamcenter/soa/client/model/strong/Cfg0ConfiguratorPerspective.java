// Stand-in for the SOA client framework's strong class Cfg0ConfiguratorPerspective.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Cfg0ConfiguratorPerspective extends ModelObject {
    public Cfg0ConfiguratorPerspective(String uid) {
        super(uid);
    }
}
