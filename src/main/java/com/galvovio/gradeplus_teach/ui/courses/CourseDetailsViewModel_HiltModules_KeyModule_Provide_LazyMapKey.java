/*
 * Keeps the CourseDetailsViewModel class name as a string, plus a field typed with that class.
 */
package com.galvovio.gradeplus_teach.ui.courses;

public final class CourseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CourseDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.courses.CourseDetailsViewModel";
}
