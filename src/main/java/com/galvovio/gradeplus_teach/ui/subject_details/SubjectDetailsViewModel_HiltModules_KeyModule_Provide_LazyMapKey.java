/*
 * Stores SubjectDetailsViewModel's fully qualified name as the string key, beside an unassigned
 * static field of that type.
 */
package com.galvovio.gradeplus_teach.ui.subject_details;

public final class SubjectDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SubjectDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.subject_details.SubjectDetailsViewModel";
}
