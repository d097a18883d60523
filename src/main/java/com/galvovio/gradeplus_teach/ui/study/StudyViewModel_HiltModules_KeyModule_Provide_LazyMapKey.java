/*
 * Pairs the StudyViewModel class name, as a string, with a static field typed to that class.
 */
package com.galvovio.gradeplus_teach.ui.study;

public final class StudyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StudyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.study.StudyViewModel";
}
