/*
 * Declares the Dagger injection entry point that fills the dependencies of an
 * ActivitiesChapterActivity instance.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities;

public interface ActivitiesChapterActivity_GeneratedInjector {
  void injectActivitiesChapterActivity(
      ActivitiesChapterActivity unusedActivitiesChapterActivity);
}
