/*
 * Declares one method through which a component injects a YtCommentsFragment.
 */
package com.galvovio.gradeplus_teach.ui.yt_comments;

public interface YtCommentsFragment_GeneratedInjector {
  void injectYtCommentsFragment(YtCommentsFragment ytCommentsFragment);
}
