/*
 * Pairs the StudyPlanDetailsViewModel class name, as a string, with a static field typed to that
 * same class.
 */
package com.galvovio.gradeplus_teach.ui.study_plan;

public final class StudyPlanDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StudyPlanDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.study_plan.StudyPlanDetailsViewModel";
}
