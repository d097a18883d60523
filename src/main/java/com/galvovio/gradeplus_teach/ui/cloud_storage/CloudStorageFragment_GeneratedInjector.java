/*
 * Declares the method that injects dependencies into a CloudStorageFragment.
 */
package com.galvovio.gradeplus_teach.ui.cloud_storage;

public interface CloudStorageFragment_GeneratedInjector {
  void injectCloudStorageFragment(CloudStorageFragment cloudStorageFragment);
}
