/*
 * Declares the 2020-12 feature-planning service contract: two operations and the plain data
 * holders they exchange. getTargetPlans takes a perspective, a plan type, validity ranges and
 * models, and returns target plans grouped per model. getTargetPlanDetails returns, for each
 * target plan, its root target, root model and a map of related objects. Both responses carry
 * ServiceData next to their arrays.
 */
package com.ixnonix.services.loose.featureplanning._2020_12;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://ixnonix.com/Schemas/Featureplanning/2020-12/FeaturePlanningManagement")
public interface FeaturePlanningManagement
{
  /**
   * Gives one name per method parameter, in the same order as the parameters.
   */
  @InputParam(names={"confPerspecitve", "targetPlans"})
  public GetTargetPlanDetailsResponse getTargetPlanDetails(ModelObject confPerspective, ModelObject[] targetPlans);

  @InputParam(names={"confPerspective", "planType", "planValidity", "models"})
  public GetTargetPlansResponse getTargetPlans(ModelObject confPerspective, String planType, PlanValidity[] planValidity, ModelObject[] models);

  public static class TargetPlanInfo
  {
    public ModelObject model = null;
    public ModelObject[] targetPlans = new ModelObject[0];
  }

  public static class TargetPlanDetails
  {
    public ModelObject targetPlan = null;
    public ModelObject rootTarget = null;
    public ModelObject rootModel = null;
    /**
     * Starts as an empty HashMap, and the response arrays start empty too, so a new holder has no
     * null collections.
     */
    public Map<ModelObject, ModelObject[]> targetInfo = new HashMap<>();
  }

  public static class PlanValidity
  {
    /**
     * Neither bound has a default; both stay null until the caller sets them.
     */
    public Calendar validFrom;
    public Calendar validTo;
  }

  public static class GetTargetPlansResponse
  {
    public FeaturePlanningManagement.TargetPlanInfo[] targetPlansInfo = new FeaturePlanningManagement.TargetPlanInfo[0];
    public ServiceData serviceData;
  }

  public static class GetTargetPlanDetailsResponse
  {
    public FeaturePlanningManagement.TargetPlanDetails[] targetPlanDetails = new FeaturePlanningManagement.TargetPlanDetails[0];
    public ServiceData serviceData;
  }
}
