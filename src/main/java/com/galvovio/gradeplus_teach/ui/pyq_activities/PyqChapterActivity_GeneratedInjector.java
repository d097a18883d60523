/*
 * Declares the Dagger injection entry point that fills the dependencies of a PyqChapterActivity
 * instance.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities;

public interface PyqChapterActivity_GeneratedInjector {
  void injectPyqChapterActivity(PyqChapterActivity unusedPyqChapterActivity);
}
