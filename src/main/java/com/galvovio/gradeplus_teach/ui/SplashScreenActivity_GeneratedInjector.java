/*
 * Declares one method that takes a SplashScreenActivity to have its members injected.
 */
package com.galvovio.gradeplus_teach.ui;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
