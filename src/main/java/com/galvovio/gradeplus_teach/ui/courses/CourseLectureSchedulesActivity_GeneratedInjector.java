/*
 * Declares the single method a component implements to inject fields into a
 * CourseLectureSchedulesActivity.
 */
package com.galvovio.gradeplus_teach.ui.courses;

public interface CourseLectureSchedulesActivity_GeneratedInjector {
  void injectCourseLectureSchedulesActivity(CourseLectureSchedulesActivity courseLectureSchedulesActivity);
}
