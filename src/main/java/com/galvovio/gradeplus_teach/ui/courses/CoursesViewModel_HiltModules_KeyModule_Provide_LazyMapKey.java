/*
 * Holds the fully qualified name of CoursesViewModel as the string form of its lazy class map key,
 * together with a field typed as that class.
 */
package com.galvovio.gradeplus_teach.ui.courses;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoursesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.courses.CoursesViewModel";

  static CoursesViewModel keepFieldType;
}
