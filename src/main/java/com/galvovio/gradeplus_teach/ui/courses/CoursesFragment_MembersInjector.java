/*
 * Assigns the myPrefs field of a CoursesFragment. create holds a SharedPrefs provider, and
 * injectMembers takes one value from it and passes it to injectMyPrefs, which writes the field
 * directly.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CoursesFragment_MembersInjector implements MembersInjector<CoursesFragment> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private CoursesFragment_MembersInjector(Provider<SharedPrefs> myPrefsProvider) {
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public void injectMembers(CoursesFragment instance) {
    // The provider is read on each injection; whether fragments share one SharedPrefs depends on
    // the provider's scope.
    injectMyPrefs(instance, myPrefsProvider.get());
  }

  public static MembersInjector<CoursesFragment> create(Provider<SharedPrefs> myPrefsProvider) {
    return new CoursesFragment_MembersInjector(myPrefsProvider);
  }

  public static void injectMyPrefs(CoursesFragment instance, SharedPrefs myPrefs) {
    instance.myPrefs = myPrefs;
  }
}
