// Stand-in for the SOA client framework's StrongObjectFactory: creates a model object by its type name,
// as the strong class that init() registered for it, else as a plain ModelObject.
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.*;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class StrongObjectFactory {
    private static final Map<String, Function<String, ModelObject>> TYPES = new ConcurrentHashMap<>();

    public static void init() {
        TYPES.put("Cfg0AbsConfiguratorWSO", Cfg0AbsConfiguratorWSO::new);
        TYPES.put("Cfg0AbsModel", Cfg0AbsModel::new);
        TYPES.put("Cfg0ConfiguratorPerspective", Cfg0ConfiguratorPerspective::new);
        TYPES.put("Cfp0AbsVolume", Cfp0AbsVolume::new);
        TYPES.put("Cfp0AbsVolumePlan", Cfp0AbsVolumePlan::new);
    }

    public static ModelObject create(String type, String uid) {
        return TYPES.getOrDefault(type, ModelObject::new).apply(uid);
    }
}
