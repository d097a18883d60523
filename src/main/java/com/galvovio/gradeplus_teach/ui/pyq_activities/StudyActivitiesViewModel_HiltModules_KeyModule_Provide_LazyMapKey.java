package com.galvovio.gradeplus_teach.ui.pyq_activities;

/**
 * Holds the lazy class key name of the view model for the key module.
 */
public final class StudyActivitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A plain string that a class rename will not update. It must equal the view model's full class
   * name.
   */
  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.pyq_activities.StudyActivitiesViewModel";

  static StudyActivitiesViewModel keepFieldType;
}
