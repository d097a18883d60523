/*
 * Declares the single method a component implements to inject fields into a CourseExploreActivity.
 */
package com.galvovio.gradeplus_teach.ui.courses;

public interface CourseExploreActivity_GeneratedInjector {
  void injectCourseExploreActivity(CourseExploreActivity courseExploreActivity);
}
