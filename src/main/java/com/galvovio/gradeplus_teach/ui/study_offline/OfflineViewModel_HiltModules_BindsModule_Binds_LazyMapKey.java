/*
 * Pairs the OfflineViewModel class name, as a string, with a static field whose type is that
 * class.
 */
package com.galvovio.gradeplus_teach.ui.study_offline;

public final class OfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OfflineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.study_offline.OfflineViewModel";
}
