/*
 * Fills a StudyFragment's myPrefs field. create wraps a SharedPrefs provider. On each call,
 * injectMembers asks that provider for an instance and hands it to the static injectMyPrefs, which
 * assigns the field.
 */
package com.galvovio.gradeplus_teach.ui.study;

import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StudyFragment_MembersInjector implements MembersInjector<StudyFragment> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private StudyFragment_MembersInjector(Provider<SharedPrefs> myPrefsProvider) {
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public void injectMembers(StudyFragment instance) {
    injectMyPrefs(instance, myPrefsProvider.get());
  }

  public static MembersInjector<StudyFragment> create(Provider<SharedPrefs> myPrefsProvider) {
    return new StudyFragment_MembersInjector(myPrefsProvider);
  }

  public static void injectMyPrefs(StudyFragment instance, SharedPrefs myPrefs) {
    // This is a direct field write from the same package, so myPrefs must stay non-private.
    instance.myPrefs = myPrefs;
  }
}
