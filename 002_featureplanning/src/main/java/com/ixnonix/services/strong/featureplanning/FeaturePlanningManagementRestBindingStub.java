/*
 * Carries out the two feature-planning operations over the REST binding by handing their arguments
 * to the connection's Sender. Each operation runs the same steps: push a request id, mark the
 * monitor start, call invoke3 with the port name, operation name, argument array and the interface
 * class, clear the client data model unless OPT_CACHE_MODEL_OBJECTS is "true", mark the monitor
 * end, and pop the request id in finally. The constructor stores the connection and its sender,
 * and both operations then use them.
 */
package com.ixnonix.services.strong.featureplanning;

import com.ixnonix.services.strong.featureplanning._2020_12.FeaturePlanningManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.Cfg0AbsModel;
import com.teamcenter.soa.client.model.strong.Cfg0ConfiguratorPerspective;
import com.teamcenter.soa.client.model.strong.Cfp0AbsVolumePlan;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class FeaturePlanningManagementRestBindingStub extends FeaturePlanningManagementService {
    /**
     * Taken from the connection once at construction and used by both operations.
     */
    private Sender restSender;
    private Connection localConnection;
    /**
     * Passed to invoke3 on every call; together with the operation name it identifies the remote
     * port and method.
     */
    static final String FEATUREPLANNINGMANAGEMENT_202012_PORT_NAME = "Featureplanning-2020-12-FeaturePlanningManagement";

    public FeaturePlanningManagementRestBindingStub(Connection conn) {
        localConnection = conn;
        restSender = conn.getSender();
        // Runs on each stub construction, so the strong object factory is set up before any
        // response comes back.
        StrongObjectFactory.init();
    }

    @Override
    public GetTargetPlanDetailsResponse getTargetPlanDetails(Cfg0ConfiguratorPerspective confPerspective,
            Cfp0AbsVolumePlan[] targetPlans) {
        try {
            // Pushed first and popped in finally, so the pair stays balanced even when invoke3
            // throws.
            restSender.pushRequestId();
            Monitor.markStart(
                    "com.ixnonix.services.strong.featureplanning.FeaturePlanningManagementRestBindingStub.getTargetPlanDetails");
            // The order must match the parameter names given by @InputParam on the interface
            // method.
            Object[] _args = { confPerspective, targetPlans };
            GetTargetPlanDetailsResponse response = (GetTargetPlanDetailsResponse) restSender.invoke3(
                    FeaturePlanningManagementRestBindingStub.FEATUREPLANNINGMANAGEMENT_202012_PORT_NAME,
                    "getTargetPlanDetails", _args, FeaturePlanningManagement.class);
            // Drop cached model objects unless the client asked to keep them
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            // Reached only when invoke3 returns normally; a thrown call skips the end mark but
            // still pops the request id.
            Monitor.markEnd(
                    "com.ixnonix.services.strong.featureplanning.FeaturePlanningManagementRestBindingStub.getTargetPlanDetails");
            return response;
        } finally {
            restSender.popRequestId();
        }
    }

    @Override
    public GetTargetPlansResponse getTargetPlans(Cfg0ConfiguratorPerspective confPerspective, String planType,
            PlanValidity[] planValidity, Cfg0AbsModel[] models) {
        try {
            restSender.pushRequestId();
            Monitor.markStart(
                    "com.ixnonix.services.strong.featureplanning.FeaturePlanningManagementRestBindingStub.getTargetPlans");
            // The four values go in declared order: perspective, plan type, validity ranges,
            // models.
            Object[] _args = { confPerspective, planType, planValidity, models };
            GetTargetPlansResponse response = (GetTargetPlansResponse) restSender.invoke3(
                    FeaturePlanningManagementRestBindingStub.FEATUREPLANNINGMANAGEMENT_202012_PORT_NAME, "getTargetPlans",
                    _args, FeaturePlanningManagement.class);
            // Drop cached model objects unless the client asked to keep them
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd(
                    "com.ixnonix.services.strong.featureplanning.FeaturePlanningManagementRestBindingStub.getTargetPlans");
            return response;
        } finally {
            restSender.popRequestId();
        }
    }
}
