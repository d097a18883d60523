/*
 * Declares the method that injects dependencies into a CloudStorageActivity.
 */
package com.galvovio.gradeplus_teach.ui.cloud_storage;

public interface CloudStorageActivity_GeneratedInjector {
  void injectCloudStorageActivity(CloudStorageActivity cloudStorageActivity);
}
