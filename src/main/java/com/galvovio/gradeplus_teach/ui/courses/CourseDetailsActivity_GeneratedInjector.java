/*
 * Declares the single method a component implements to inject fields into a CourseDetailsActivity.
 */
package com.galvovio.gradeplus_teach.ui.courses;

public interface CourseDetailsActivity_GeneratedInjector {
  void injectCourseDetailsActivity(CourseDetailsActivity courseDetailsActivity);
}
