/*
 * Sets the myPrefs field of a CourseExploreActivity. create captures a SharedPrefs provider, and
 * injectMembers fetches one value and passes it to injectMyPrefs, which assigns it directly.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CourseExploreActivity_MembersInjector implements MembersInjector<CourseExploreActivity> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private CourseExploreActivity_MembersInjector(Provider<SharedPrefs> myPrefsProvider) {
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public void injectMembers(CourseExploreActivity instance) {
    // A value is fetched on each injection; sharing across activities depends on the provider's
    // scope.
    injectMyPrefs(instance, myPrefsProvider.get());
  }

  public static MembersInjector<CourseExploreActivity> create(
      Provider<SharedPrefs> myPrefsProvider) {
    return new CourseExploreActivity_MembersInjector(myPrefsProvider);
  }

  public static void injectMyPrefs(CourseExploreActivity instance, SharedPrefs myPrefs) {
    instance.myPrefs = myPrefs;
  }
}
