/*
 * Sets the myPrefs field of a MainActivity from a SharedPrefs provider. create stores the
 * provider, and each injectMembers call takes a value from it and passes that value to the static
 * injectMyPrefs.
 */
package com.galvovio.gradeplus_teach.ui;

import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private MainActivity_MembersInjector(Provider<SharedPrefs> myPrefsProvider) {
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMyPrefs(instance, myPrefsProvider.get());
  }

  public static MembersInjector<MainActivity> create(Provider<SharedPrefs> myPrefsProvider) {
    return new MainActivity_MembersInjector(myPrefsProvider);
  }

  public static void injectMyPrefs(MainActivity instance, SharedPrefs myPrefs) {
    // The field is written directly, so MainActivity.myPrefs cannot be private.
    instance.myPrefs = myPrefs;
  }
}
