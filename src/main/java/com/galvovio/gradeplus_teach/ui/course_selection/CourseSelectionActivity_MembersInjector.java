/*
 * Fills the myPrefs field of a CourseSelectionActivity. injectMembers takes one SharedPrefs from
 * the stored provider and hands it to the static injectMyPrefs. Callers that already hold a
 * SharedPrefs can call injectMyPrefs directly.
 */
package com.galvovio.gradeplus_teach.ui.course_selection;

import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CourseSelectionActivity_MembersInjector implements MembersInjector<CourseSelectionActivity> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private CourseSelectionActivity_MembersInjector(Provider<SharedPrefs> myPrefsProvider) {
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public void injectMembers(CourseSelectionActivity instance) {
    injectMyPrefs(instance, myPrefsProvider.get());
  }

  public static MembersInjector<CourseSelectionActivity> create(
      Provider<SharedPrefs> myPrefsProvider) {
    return new CourseSelectionActivity_MembersInjector(myPrefsProvider);
  }

  public static void injectMyPrefs(CourseSelectionActivity instance, SharedPrefs myPrefs) {
    // Plain assignment that replaces any earlier value, so the field cannot be private.
    instance.myPrefs = myPrefs;
  }
}
