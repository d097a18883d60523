/*
 * Stores YtCommentsViewModel's fully qualified name as the string key, beside an unassigned static
 * field of that type.
 */
package com.galvovio.gradeplus_teach.ui.yt_comments;

public final class YtCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static YtCommentsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.yt_comments.YtCommentsViewModel";
}
