package com.galvovio.gradeplus_teach.ui.image_viewer;

/**
 * Entry point through which a FullScreenImageActivity receives its injected fields.
 */
public interface FullScreenImageActivity_GeneratedInjector {
  void injectFullScreenImageActivity(FullScreenImageActivity fullScreenImageActivity);
}
