/*
 * Declares the Dagger injection entry point through which dependencies are supplied to an
 * ActivitiesPyqSubjectFragment instance.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities;

public interface ActivitiesPyqSubjectFragment_GeneratedInjector {
  void injectActivitiesPyqSubjectFragment(
      ActivitiesPyqSubjectFragment unusedActivitiesPyqSubjectFragment);
}
