/*
 * Sends feature-planning operations over a REST connection by handing each call's arguments to the
 * connection's sender. Both operations follow the same sequence: push a request id, mark the
 * monitor start, pack the arguments in declared order into an Object array, invoke the named
 * operation on the 2020-12 port, optionally clear the client data model, mark the end and return
 * the cast response. The sender and connection are captured once in the constructor and shared by
 * every call.
 */
package com.ixnonix.services.loose.featureplanning;

import com.ixnonix.services.loose.featureplanning._2020_12.FeaturePlanningManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class FeaturePlanningManagementRestBindingStub extends FeaturePlanningManagementService {
    private Sender restSender;
    private Connection localConnection;
    /**
     * Passed as the first argument to invoke3 by both operations, so every call goes to the same
     * port.
     */
    static final String FEATUREPLANNINGMANAGEMENT_202012_PORT_NAME = "Featureplanning-2020-12-FeaturePlanningManagement";

    /**
     * Keeps the connection for reading options and reaching its client data model after each call,
     * and caches its sender for the calls themselves.
     */
    public FeaturePlanningManagementRestBindingStub(Connection connection) {
        localConnection = connection;
        restSender = connection.getSender();
    }

    public FeaturePlanningManagement.GetTargetPlanDetailsResponse getTargetPlanDetails(
            ModelObject confPerspective, ModelObject[] targetPlans) {
        try {
            // Pushing inside the try means the finally block pops the id even when invoke3 throws,
            // keeping pushes and pops paired; Monitor.markEnd is skipped on that path.
            restSender.pushRequestId();
            String serviceName = "com.ixnonix.services.loose.featureplanning.FeaturePlanningManagementRestBindingStub.getTargetPlanDetails";
            Monitor.markStart(serviceName);
            // Slot order follows the interface method's parameters: 0 is the perspective and 1 the
            // target plans.
            Object[] inputs = new Object[2];
            inputs[0] = confPerspective;
            inputs[1] = targetPlans;
            // invoke3 returns Object, so the result is cast to the declared response type.
            FeaturePlanningManagement.GetTargetPlanDetailsResponse response = (FeaturePlanningManagement.GetTargetPlanDetailsResponse)this.restSender
                .invoke3(FEATUREPLANNINGMANAGEMENT_202012_PORT_NAME, "getTargetPlanDetails", inputs, FeaturePlanningManagement.class);
            // Drop the client-side model cache unless the connection is set to keep it
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd(serviceName);

            return response;
        }
        finally {
            restSender.popRequestId();
        }
    }

    public FeaturePlanningManagement.GetTargetPlansResponse getTargetPlans(
            ModelObject confPerspective, String planType, FeaturePlanningManagement.PlanValidity[] dates, ModelObject[] models) {
        try {
            restSender.pushRequestId();
            String serviceName = "com.ixnonix.services.loose.featureplanning.FeaturePlanningManagementRestBindingStub.getTargetPlans";
            Monitor.markStart(serviceName);
            // Four slots in the interface's parameter order, with dates in slot 2 where the
            // planValidity parameter sits.
            Object[] inputs = new Object[4];
            inputs[0] = confPerspective;
            inputs[1] = planType;
            inputs[2] = dates;
            inputs[3] = models;
            FeaturePlanningManagement.GetTargetPlansResponse response = (FeaturePlanningManagement.GetTargetPlansResponse)this.restSender
                .invoke3(FEATUREPLANNINGMANAGEMENT_202012_PORT_NAME, "getTargetPlans", inputs, FeaturePlanningManagement.class);
            // Drop the client-side model cache unless the connection is set to keep it
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd(serviceName);

            return response;
        }
        finally {
            restSender.popRequestId();
        }
    }
}
