/*
 * Declares the two 2020-12 feature-planning operations and the data holders they take and return.
 * @XMLNamespace gives the namespace for the interface, and @InputParam gives the wire name of each
 * parameter by position. The response and holder constructors set their arrays to zero-length and
 * their map to empty, so a caller sees empty collections rather than null when the server fills
 * nothing. serviceData has no initializer and stays null until it is set.
 */
package com.ixnonix.services.strong.featureplanning._2020_12;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Cfg0AbsConfiguratorWSO;
import com.teamcenter.soa.client.model.strong.Cfg0AbsModel;
import com.teamcenter.soa.client.model.strong.Cfg0ConfiguratorPerspective;
import com.teamcenter.soa.client.model.strong.Cfp0AbsVolume;
import com.teamcenter.soa.client.model.strong.Cfp0AbsVolumePlan;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://ixnonix.com/Schemas/Featureplanning/2020-12/FeaturePlanningManagement")
public interface FeaturePlanningManagement {

    /**
     * Names map to parameters by position: confPerspective is sent under the first name and
     * targetPlans under the second.
     */
    @InputParam(names = {"confPerspecitve", "targetPlans"})
    public GetTargetPlanDetailsResponse getTargetPlanDetails(
            Cfg0ConfiguratorPerspective confPerspective,
            Cfp0AbsVolumePlan[] targetPlans);

    @InputParam(names = {"confPerspective", "planType", "planValidity", "models"})
    public GetTargetPlansResponse getTargetPlans(
            Cfg0ConfiguratorPerspective confPerspective,
            String planType,
            PlanValidity[] planValidity,
            Cfg0AbsModel[] models);

    /**
     * Holds the details for one plan. targetInfo starts as an empty HashMap and maps each
     * configurator object to its array of volumes.
     */
    public static class TargetPlanDetails {

        public Cfp0AbsVolumePlan targetPlan;
        public Cfp0AbsVolume rootTarget;
        public Cfg0AbsModel rootModel;
        public Map<Cfg0AbsConfiguratorWSO, Cfp0AbsVolume[]> targetInfo;

        public TargetPlanDetails() {
            this.targetPlan = null;
            this.rootTarget = null;
            this.rootModel = null;
            this.targetInfo = new HashMap<Cfg0AbsConfiguratorWSO, Cfp0AbsVolume[]>();
        }
    }

    public static class GetTargetPlanDetailsResponse {

        public TargetPlanDetails[] targetPlanDetails;
        public ServiceData serviceData;
        public GetTargetPlanDetailsResponse() {
            this.targetPlanDetails = new TargetPlanDetails[0];
        }
    }

    /**
     * Has no constructor, so validFrom and validTo are null until the caller sets them.
     */
    public static class PlanValidity {

        public Calendar validFrom;
        public Calendar validTo;
    }

    /**
     * Pairs one model with its plans. targetPlans starts as a zero-length array and model starts
     * as null.
     */
    public static class TargetPlanInfo {

        public Cfp0AbsVolumePlan[] targetPlans;
        public Cfg0AbsModel model;

        public TargetPlanInfo() {
            this.model = null;
            this.targetPlans = new Cfp0AbsVolumePlan[0];
        }
    }

    public static class GetTargetPlansResponse {

        public TargetPlanInfo[] targetPlansInfo;
        public ServiceData serviceData;

        public GetTargetPlansResponse() {
            this.targetPlansInfo = new TargetPlanInfo[0];
        }
    }
}
