/*
 * Holds the fully qualified name of CourseSelectionViewModel as the lazy class key of
 * BindsModule.binds, next to a static field of that type.
 */
package com.galvovio.gradeplus_teach.ui.course_selection;

public final class CourseSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static com.galvovio.gradeplus_teach.ui.course_selection.CourseSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.course_selection.CourseSelectionViewModel";
}
