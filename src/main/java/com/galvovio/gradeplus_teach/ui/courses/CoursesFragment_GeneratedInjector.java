/*
 * Declares the single method a component implements to inject fields into a CoursesFragment.
 */
package com.galvovio.gradeplus_teach.ui.courses;

public interface CoursesFragment_GeneratedInjector {
  void injectCoursesFragment(CoursesFragment coursesFragment);
}
