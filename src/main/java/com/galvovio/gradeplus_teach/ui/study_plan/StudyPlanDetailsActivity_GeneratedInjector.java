/*
 * Declares the hook a component implements to inject StudyPlanDetailsActivity fields.
 */
package com.galvovio.gradeplus_teach.ui.study_plan;

public interface StudyPlanDetailsActivity_GeneratedInjector {
  void injectStudyPlanDetailsActivity(StudyPlanDetailsActivity studyPlanDetailsActivity);
}
