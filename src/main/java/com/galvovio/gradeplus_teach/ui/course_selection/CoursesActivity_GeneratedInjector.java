/*
 * Declares the method that injects dependencies into a CoursesActivity.
 */
package com.galvovio.gradeplus_teach.ui.course_selection;

public interface CoursesActivity_GeneratedInjector {
  void injectCoursesActivity(CoursesActivity coursesActivity);
}
