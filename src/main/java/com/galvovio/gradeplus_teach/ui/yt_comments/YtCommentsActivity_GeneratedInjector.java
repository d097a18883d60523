/*
 * Declares one method through which a component injects a YtCommentsActivity.
 */
package com.galvovio.gradeplus_teach.ui.yt_comments;

public interface YtCommentsActivity_GeneratedInjector {
  void injectYtCommentsActivity(YtCommentsActivity ytCommentsActivity);
}
