/*
 * Fills a StudyPlanFragment's myPrefs field. create keeps a SharedPrefs provider. On each call,
 * injectMembers obtains an instance from that provider and passes it to the static injectMyPrefs,
 * which assigns the field.
 */
package com.galvovio.gradeplus_teach.ui.study_plan;

import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StudyPlanFragment_MembersInjector implements MembersInjector<StudyPlanFragment> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private StudyPlanFragment_MembersInjector(Provider<SharedPrefs> myPrefsProvider) {
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public void injectMembers(StudyPlanFragment instance) {
    injectMyPrefs(instance, myPrefsProvider.get());
  }

  public static MembersInjector<StudyPlanFragment> create(Provider<SharedPrefs> myPrefsProvider) {
    return new StudyPlanFragment_MembersInjector(myPrefsProvider);
  }

  public static void injectMyPrefs(StudyPlanFragment instance, SharedPrefs myPrefs) {
    // This assigns the field directly from the same package, so myPrefs must keep at least package
    // visibility.
    instance.myPrefs = myPrefs;
  }
}
