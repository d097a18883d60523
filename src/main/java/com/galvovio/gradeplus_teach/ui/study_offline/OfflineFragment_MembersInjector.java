/*
 * Fills an OfflineFragment's myPrefs field. create wraps a SharedPrefs provider. On each call,
 * injectMembers fetches an instance from that provider and passes it to the static injectMyPrefs,
 * which assigns the field.
 */
package com.galvovio.gradeplus_teach.ui.study_offline;

import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OfflineFragment_MembersInjector implements MembersInjector<OfflineFragment> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private OfflineFragment_MembersInjector(Provider<SharedPrefs> myPrefsProvider) {
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public void injectMembers(OfflineFragment instance) {
    injectMyPrefs(instance, myPrefsProvider.get());
  }

  public static MembersInjector<OfflineFragment> create(Provider<SharedPrefs> myPrefsProvider) {
    return new OfflineFragment_MembersInjector(myPrefsProvider);
  }

  public static void injectMyPrefs(OfflineFragment instance, SharedPrefs myPrefs) {
    // The field is written directly from this package, so myPrefs cannot be made private without
    // changing this method.
    instance.myPrefs = myPrefs;
  }
}
