/*
 * Runs the loose service's checks against the strong feature-planning service, whose arguments and
 * answers use the typed Cfg0 and Cfp0 classes while the same in-memory server, Connection and
 * Sender carry the calls. Each test calls the service once and compares uid lists, and only the
 * details test turns OPT_CACHE_MODEL_OBJECTS on.
 */
package com.ixnonix.services.strong.featureplanning;

import static org.junit.jupiter.api.Assertions.*;

import com.ixnonix.server.FeaturePlanningServer;
import com.ixnonix.services.strong.featureplanning._2020_12.FeaturePlanningManagement.*;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.strong.*;

import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class FeaturePlanningManagementServiceTest {
    /**
     * A new instance is made for every test, so no server, connection or cache option carries over
     * between tests.
     */
    private final FeaturePlanningServer server = new FeaturePlanningServer();
    private final Connection connection = new Connection("rest", server);
    private final FeaturePlanningManagementService service = FeaturePlanningManagementService.getService(connection);

    FeaturePlanningManagementServiceTest() {
        // Month 0 is January: p1 starts 2021, p3 starts 2025, p2 has no bounds.
        server.addPlan("p1", "Volume", "m1", new GregorianCalendar(2021, 0, 1), null, "v1");
        server.addPlan("p2", "Volume", "m2", null, null, "v2");
        server.addPlan("p3", "Volume", "m1", new GregorianCalendar(2025, 0, 1), null, "v3");
        server.addTarget("p1", "c1", "v4");
        server.addTarget("p1", "c1", "v5");
    }

    private static String uids(ModelObject... objects) {
        return Arrays.stream(objects).map(ModelObject::getUid).toList().toString();
    }

    @Test
    void getServiceServesOnlyTheRestBinding() {
        assertInstanceOf(FeaturePlanningManagementRestBindingStub.class, service);
        Exception refused = assertThrows(IllegalArgumentException.class,
                () -> FeaturePlanningManagementService.getService(new Connection("SOAP", server)));
        assertEquals("The SOAP binding is not supported.", refused.getMessage());
    }

    @Test
    void getTargetPlansGivesEachModelItsPlansInRange() {
        PlanValidity range = new PlanValidity();
        // Only the upper bound is set, so p3 (from 2025) falls outside the range ending 1 Jan
        // 2022, leaving m1 with [p1] and m2 with [p2].
        range.validTo = new GregorianCalendar(2022, 0, 1);
        TargetPlanInfo[] infos = service.getTargetPlans(new Cfg0ConfiguratorPerspective("perspective"), "Volume", new PlanValidity[] {range},
                new Cfg0AbsModel[] {new Cfg0AbsModel("m1"), new Cfg0AbsModel("m2")}).targetPlansInfo;
        assertEquals("[m1] [p1] [m2] [p2]", uids(infos[0].model) + " " + uids(infos[0].targetPlans) + " "
                + uids(infos[1].model) + " " + uids(infos[1].targetPlans));
        // The cache option keeps its default false here, and the returned plans are expected not
        // to remain cached.
        assertNull(connection.getClientDataModel().getObject("p1"));
    }

    @Test
    void getTargetPlanDetailsGivesRootsAndTargetInfoAsStrongObjects() {
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        TargetPlanDetails[] details = service.getTargetPlanDetails(new Cfg0ConfiguratorPerspective("perspective"),
                new Cfp0AbsVolumePlan[] {new Cfp0AbsVolumePlan("p1"), new Cfp0AbsVolumePlan("p2")}).targetPlanDetails;
        assertEquals("[p1, v1, m1] [p2, v2, m2]", uids(details[0].targetPlan, details[0].rootTarget, details[0].rootModel)
                + " " + uids(details[1].targetPlan, details[1].rootTarget, details[1].rootModel));
        // The cast fails unless c1 was cached as the strong class for its type name, and
        // ModelObject here has no equals, so the key must be that cached instance.
        assertEquals("[v4, v5]", uids(details[0].targetInfo.get((Cfg0AbsConfiguratorWSO) connection.getClientDataModel().getObject("c1"))));
        // Only the uid went out, so the answer returns the cached instance rather than the object
        // passed in.
        assertSame(details[1].targetPlan, connection.getClientDataModel().getObject("p2"));
    }

    @Test
    void refusedCallReachesTheCallerAndReleasesTheRequestId() {
        Exception refused = assertThrows(IllegalArgumentException.class,
                () -> service.getTargetPlans(null, "Volume", null, new Cfg0AbsModel[0]));
        assertEquals("No configurator perspective given", refused.getMessage());
        assertNull(connection.getSender().getRequestId());
    }
}
