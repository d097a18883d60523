/*
 * Holds the fully qualified name of CloudFilesViewModel for the lazy class key of
 * BindsModule.binds, next to a static field of that type.
 */
package com.galvovio.gradeplus_teach.ui.cloud_storage;

public final class CloudFilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static com.galvovio.gradeplus_teach.ui.cloud_storage.CloudFilesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.cloud_storage.CloudFilesViewModel";
}
