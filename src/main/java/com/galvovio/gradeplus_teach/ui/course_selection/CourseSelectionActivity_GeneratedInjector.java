/*
 * Declares the method that injects dependencies into a CourseSelectionActivity.
 */
package com.galvovio.gradeplus_teach.ui.course_selection;

public interface CourseSelectionActivity_GeneratedInjector {
  void injectCourseSelectionActivity(CourseSelectionActivity courseSelectionActivity);
}
