/*
 * Pairs the StudyPlanViewModel class name, as a string, with a static field whose type is that
 * class.
 */
package com.galvovio.gradeplus_teach.ui.study_plan;

public final class StudyPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StudyPlanViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.study_plan.StudyPlanViewModel";
}
