/*
 * Supplies the string form of the FileDownloadViewModel class key for the key-set map entry.
 */
package com.galvovio.gradeplus_teach.utils;

public final class FileDownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FileDownloadViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.utils.FileDownloadViewModel";
}
