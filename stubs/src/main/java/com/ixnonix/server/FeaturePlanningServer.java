// Stand-in for the Featureplanning server: an in-memory store of volume plans. A model object is sent
// to it as its uid and answered as its uid and type name.
package com.ixnonix.server;

import java.util.*;

public class FeaturePlanningServer {
    private record Plan(String planType, String model, Calendar validFrom, Calendar validTo, String rootTarget,
            Map<Object, List<Object>> targets) {
    }

    private final Map<String, Plan> plans = new LinkedHashMap<>();

    public void addPlan(String plan, String planType, String model, Calendar validFrom, Calendar validTo,
            String rootTarget) {
        plans.put(plan, new Plan(planType, model, validFrom, validTo, rootTarget, new LinkedHashMap<>()));
    }

    public void addTarget(String plan, String configuratorObject, String volume) {
        plans.get(plan).targets().computeIfAbsent(reference(configuratorObject, "Cfg0AbsConfiguratorWSO"),
                k -> new ArrayList<>()).add(reference(volume, "Cfp0AbsVolume"));
    }

    /**
     * Answers getTargetPlans or getTargetPlanDetails from the inputs named as the interfaces send them.
     */
    public Map<String, Object> invoke(String port, String operation, Map<String, Object> inputs) {
        if (!port.equals("Featureplanning-2020-12-FeaturePlanningManagement")
                || !operation.matches("getTargetPlans|getTargetPlanDetails")) {
            throw new IllegalArgumentException("Unknown operation " + port + "." + operation);
        }
        boolean details = operation.equals("getTargetPlanDetails");
        if (inputs.get(details ? "confPerspecitve" : "confPerspective") == null) {
            throw new IllegalArgumentException("No configurator perspective given");
        }
        List<Object> answers = new ArrayList<>();
        if (!details) {
            List<?> ranges = (List<?>) inputs.get("planValidity");
            for (Object model : (List<?>) inputs.get("models")) {
                List<Object> found = new ArrayList<>();
                plans.forEach((uid, plan) -> {
                    if (plan.model().equals(model) && plan.planType().equals(inputs.get("planType"))
                            && (ranges == null || ranges.isEmpty() || ranges.stream().anyMatch(r -> overlaps(plan, (Map<?, ?>) r)))) {
                        found.add(reference(uid, "Cfp0AbsVolumePlan"));
                    }
                });
                answers.add(Map.of("model", reference(model, "Cfg0AbsModel"), "targetPlans", found));
            }
            return Map.of("targetPlansInfo", answers);
        }
        for (Object uid : (List<?>) inputs.get("targetPlans")) {
            Plan plan = plans.get(uid);
            if (plan == null) {
                throw new IllegalArgumentException("Unknown plan " + uid);
            }
            answers.add(Map.of("targetPlan", reference(uid, "Cfp0AbsVolumePlan"),
                    "rootTarget", reference(plan.rootTarget(), "Cfp0AbsVolume"),
                    "rootModel", reference(plan.model(), "Cfg0AbsModel"), "targetInfo", plan.targets()));
        }
        return Map.of("targetPlanDetails", answers);
    }

    /**
     * Whether the plan's validity overlaps the range; a null bound is open.
     */
    private static boolean overlaps(Plan plan, Map<?, ?> range) {
        Calendar from = (Calendar) range.get("validFrom");
        Calendar to = (Calendar) range.get("validTo");
        return (to == null || plan.validFrom() == null || !plan.validFrom().after(to))
                && (from == null || plan.validTo() == null || !plan.validTo().before(from));
    }

    private static Map<String, Object> reference(Object uid, String type) {
        return Map.of("uid", uid, "type", type);
    }
}
