/*
 * Declares one method that takes a MainActivity to have its members injected.
 */
package com.galvovio.gradeplus_teach.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
