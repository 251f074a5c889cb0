/*
 * Picks an implementation from the connection's binding: "REST", compared case-insensitively,
 * yields the REST stub, and any other binding throws IllegalArgumentException naming it.
 */
package com.ixnonix.services.loose.featureplanning;

import com.ixnonix.services.loose.featureplanning._2020_12.FeaturePlanningManagement;
import com.teamcenter.soa.client.Connection;

public abstract class FeaturePlanningManagementService implements FeaturePlanningManagement {
    public static FeaturePlanningManagementService getService(Connection connection) {
        if (connection.getBinding().equalsIgnoreCase("REST")) {
            return new FeaturePlanningManagementRestBindingStub(connection);
        }

        throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
    }
}
