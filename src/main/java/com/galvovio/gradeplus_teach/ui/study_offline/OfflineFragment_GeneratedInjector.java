/*
 * Declares the hook a component implements to inject OfflineFragment fields.
 */
package com.galvovio.gradeplus_teach.ui.study_offline;

public interface OfflineFragment_GeneratedInjector {
  void injectOfflineFragment(OfflineFragment offlineFragment);
}
