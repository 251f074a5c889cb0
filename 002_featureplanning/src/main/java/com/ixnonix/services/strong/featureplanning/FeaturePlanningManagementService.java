/*
 * Picks the implementation from the connection's binding name. Any spelling of "REST", in any
 * case, gets the REST stub, and every other binding raises IllegalArgumentException with that
 * binding named.
 */
package com.ixnonix.services.strong.featureplanning;

import com.ixnonix.services.strong.featureplanning._2020_12.FeaturePlanningManagement;
import com.teamcenter.soa.client.Connection;

public abstract class FeaturePlanningManagementService implements FeaturePlanningManagement {
    public static FeaturePlanningManagementService getService(Connection conn) {
        if (conn.getBinding().equalsIgnoreCase("REST"))
            return new FeaturePlanningManagementRestBindingStub(conn);
        throw new IllegalArgumentException("The " + conn.getBinding() + " binding is not supported.");
    }
}
