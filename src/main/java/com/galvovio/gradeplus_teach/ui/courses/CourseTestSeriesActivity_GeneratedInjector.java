/*
 * Declares the single method a component implements to inject fields into a
 * CourseTestSeriesActivity.
 */
package com.galvovio.gradeplus_teach.ui.courses;

public interface CourseTestSeriesActivity_GeneratedInjector {
  void injectCourseTestSeriesActivity(CourseTestSeriesActivity courseTestSeriesActivity);
}
