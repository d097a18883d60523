/*
 * Declares the Dagger injection entry point through which dependencies are supplied to an
 * ActivitiesPyqSubjectActivity instance.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities;

public interface ActivitiesPyqSubjectActivity_GeneratedInjector {
  void injectActivitiesPyqSubjectActivity(
      ActivitiesPyqSubjectActivity unusedActivitiesPyqSubjectActivity);
}
