/*
 * Fills the myPrefs field of a CoursesActivity. injectMembers takes one SharedPrefs from the
 * stored provider per call and hands it to the static injectMyPrefs. Callers can also call
 * injectMyPrefs directly with a value they already hold.
 */
package com.galvovio.gradeplus_teach.ui.course_selection;

import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CoursesActivity_MembersInjector implements MembersInjector<CoursesActivity> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private CoursesActivity_MembersInjector(Provider<SharedPrefs> myPrefsProvider) {
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public void injectMembers(CoursesActivity instance) {
    injectMyPrefs(instance, myPrefsProvider.get());
  }

  public static MembersInjector<CoursesActivity> create(Provider<SharedPrefs> myPrefsProvider) {
    return new CoursesActivity_MembersInjector(myPrefsProvider);
  }

  public static void injectMyPrefs(CoursesActivity instance, SharedPrefs myPrefs) {
    // Direct field write that overwrites any earlier value, so myPrefs cannot be private.
    instance.myPrefs = myPrefs;
  }
}
