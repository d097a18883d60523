/*
 * Supplies the string form of the FileRemoveViewModel class key for the key-set entry.
 */
package com.galvovio.gradeplus_teach.utils;

public final class FileRemoveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FileRemoveViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.utils.FileRemoveViewModel";
}
