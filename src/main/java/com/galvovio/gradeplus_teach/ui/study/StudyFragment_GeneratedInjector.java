/*
 * Declares the hook a component implements to inject StudyFragment fields.
 */
package com.galvovio.gradeplus_teach.ui.study;

public interface StudyFragment_GeneratedInjector {
  void injectStudyFragment(StudyFragment studyFragment);
}
