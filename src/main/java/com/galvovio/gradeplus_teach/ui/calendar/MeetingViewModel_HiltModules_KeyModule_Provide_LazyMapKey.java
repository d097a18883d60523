/*
 * Records MeetingViewModel's fully qualified name as a string key; the unused field keeps the type
 * referenced.
 */
package com.galvovio.gradeplus_teach.ui.calendar;

public final class MeetingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static MeetingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.calendar.MeetingViewModel";
}
