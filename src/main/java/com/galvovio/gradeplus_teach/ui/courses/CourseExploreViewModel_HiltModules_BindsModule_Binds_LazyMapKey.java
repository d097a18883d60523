/*
 * Stores the CourseExploreViewModel class name as a string, alongside a field typed with that
 * class.
 */
package com.galvovio.gradeplus_teach.ui.courses;

public final class CourseExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CourseExploreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.courses.CourseExploreViewModel";
}
