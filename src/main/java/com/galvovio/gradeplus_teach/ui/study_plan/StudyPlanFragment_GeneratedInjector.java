/*
 * Declares the hook a component implements to inject StudyPlanFragment fields.
 */
package com.galvovio.gradeplus_teach.ui.study_plan;

public interface StudyPlanFragment_GeneratedInjector {
  void injectStudyPlanFragment(StudyPlanFragment studyPlanFragment);
}
