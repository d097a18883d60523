/*
 * Records SoftwareValidityViewModel's fully qualified name as a string key; the unused field keeps
 * the type referenced.
 */
package com.galvovio.gradeplus_teach.ui;

public final class SoftwareValidityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static SoftwareValidityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.SoftwareValidityViewModel";
}
