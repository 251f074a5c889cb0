/*
 * Both services are built on one Connection to one in-memory FeaturePlanningServer, so they share
 * its Sender and client data model, and every answer is printed as uids through the uids helper.
 * plan-1 gets one target volume under each of two configurator objects, engine and gearbox, and a
 * SOAP connection is tried last to print its refusal.
 */
import com.ixnonix.server.FeaturePlanningServer;
import com.ixnonix.services.loose.featureplanning.FeaturePlanningManagementService;
import com.ixnonix.services.loose.featureplanning._2020_12.FeaturePlanningManagement.PlanValidity;
import com.ixnonix.services.strong.featureplanning._2020_12.FeaturePlanningManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.strong.*;

import java.util.Arrays;
import java.util.GregorianCalendar;

/**
 * Asks each binding for the plans of two models valid before 2022, then for the details of two plans.
 */
public class FeaturePlanningExample {
    public static void main(String[] args) {
        FeaturePlanningServer server = new FeaturePlanningServer();
        // Month 0 is January; against the range ending 1 Jan 2022 below, plan-3 (from 2030) is
        // left out, so model-A prints [plan-1] and model-B [plan-2].
        server.addPlan("plan-1", "Volume", "model-A", new GregorianCalendar(2021, 0, 1), null, "volume-1");
        server.addPlan("plan-2", "Volume", "model-B", null, null, "volume-2");
        server.addPlan("plan-3", "Volume", "model-A", new GregorianCalendar(2030, 0, 1), null, "volume-3");
        server.addTarget("plan-1", "engine", "volume-4");
        server.addTarget("plan-1", "gearbox", "volume-5");
        Connection connection = new Connection("REST", server);

        var loose = FeaturePlanningManagementService.getService(connection);
        PlanValidity range = new PlanValidity();
        range.validTo = new GregorianCalendar(2022, 0, 1);
        for (var info : loose.getTargetPlans(new ModelObject("perspective"), "Volume", new PlanValidity[] {range},
                new ModelObject[] {new ModelObject("model-A"), new ModelObject("model-B")}).targetPlansInfo) {
            System.out.println("loose: model " + info.model.getUid() + " has plans " + uids(info.targetPlans));
        }
        // plan-1 prints root target volume-1 and root model model-A followed by its engine and
        // gearbox lines; plan-2 has no targets, so nothing prints under it.
        for (var plan : loose.getTargetPlanDetails(new ModelObject("perspective"),
                new ModelObject[] {new ModelObject("plan-1"), new ModelObject("plan-2")}).targetPlanDetails) {
            System.out.println("loose: plan, root target, root model " + uids(plan.targetPlan, plan.rootTarget, plan.rootModel));
            // The Sender reads targetInfo into a HashMap, so engine and gearbox may print in
            // either order.
            plan.targetInfo.forEach((object, volumes) -> System.out.println("  " + object.getUid() + " targets " + uids(volumes)));
        }

        var strong = com.ixnonix.services.strong.featureplanning.FeaturePlanningManagementService.getService(connection);
        // The strong call takes its own PlanValidity class, so the bound is copied across;
        // validFrom stays null, an open start.
        var strongRange = new FeaturePlanningManagement.PlanValidity();
        strongRange.validTo = range.validTo;
        for (var info : strong.getTargetPlans(new Cfg0ConfiguratorPerspective("perspective"), "Volume",
                new FeaturePlanningManagement.PlanValidity[] {strongRange},
                new Cfg0AbsModel[] {new Cfg0AbsModel("model-A"), new Cfg0AbsModel("model-B")}).targetPlansInfo) {
            System.out.println("strong: model " + info.model.getUid() + " has plans " + uids(info.targetPlans));
        }
        for (var plan : strong.getTargetPlanDetails(new Cfg0ConfiguratorPerspective("perspective"),
                new Cfp0AbsVolumePlan[] {new Cfp0AbsVolumePlan("plan-1"), new Cfp0AbsVolumePlan("plan-2")}).targetPlanDetails) {
            System.out.println("strong: plan, root target, root model " + uids(plan.targetPlan, plan.rootTarget, plan.rootModel));
            plan.targetInfo.forEach((object, volumes) -> System.out.println("  " + object.getUid() + " targets " + uids(volumes)));
        }

        try {
            // getService itself refuses the SOAP binding, so no call reaches the server; the
            // message printed is "The SOAP binding is not supported."
            FeaturePlanningManagementService.getService(new Connection("SOAP", server));
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }

    private static String uids(ModelObject... objects) {
        return Arrays.stream(objects).map(ModelObject::getUid).toList().toString();
    }
}
