/*
 * Records the CourseSeriesViewModel class name as a string, together with a field typed with that
 * class.
 */
package com.galvovio.gradeplus_teach.ui.courses;

public final class CourseSeriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CourseSeriesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.courses.CourseSeriesViewModel";
}
