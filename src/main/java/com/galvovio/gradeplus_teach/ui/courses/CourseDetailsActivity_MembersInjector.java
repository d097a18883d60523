/*
 * Fills the myPrefs field of a CourseDetailsActivity. create wraps a SharedPrefs provider, and
 * injectMembers pulls one value from it and hands that value to the static setter injectMyPrefs.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CourseDetailsActivity_MembersInjector implements MembersInjector<CourseDetailsActivity> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private CourseDetailsActivity_MembersInjector(Provider<SharedPrefs> myPrefsProvider) {
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public void injectMembers(CourseDetailsActivity instance) {
    // get runs on every injection, so whether activities share one SharedPrefs depends on the
    // provider's scope.
    injectMyPrefs(instance, myPrefsProvider.get());
  }

  public static MembersInjector<CourseDetailsActivity> create(
      Provider<SharedPrefs> myPrefsProvider) {
    return new CourseDetailsActivity_MembersInjector(myPrefsProvider);
  }

  public static void injectMyPrefs(CourseDetailsActivity instance, SharedPrefs myPrefs) {
    instance.myPrefs = myPrefs;
  }
}
