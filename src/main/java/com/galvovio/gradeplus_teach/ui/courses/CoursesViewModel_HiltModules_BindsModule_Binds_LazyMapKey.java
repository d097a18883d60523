/*
 * Holds the CoursesViewModel class name as a string, plus a field typed with that class.
 */
package com.galvovio.gradeplus_teach.ui.courses;

public final class CoursesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CoursesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.courses.CoursesViewModel";
}
