/*
 * Wraps the SharedPreferences from its provider into a SharedPrefs, the type
 * RetrofitApiClient.providesOkHttpClient takes for its token header, by calling
 * providesSharedPrefsManager on the module instance passed to create().
 */
package com.galvovio.gradeplus_teach;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory of SharedPrefsModule.providesSharedPrefsManager.
 */
public final class SharedPrefsModule_ProvidesSharedPrefsManagerFactory implements Factory<SharedPrefs> {
  private final SharedPrefsModule module;

  /**
   * Resolved at each get(), so each call hands the module whatever SharedPreferences that provider
   * returns at that moment.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private SharedPrefsModule_ProvidesSharedPrefsManagerFactory(SharedPrefsModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedPrefs get() {
    return providesSharedPrefsManager(module, sharedPrefsProvider.get());
  }

  public static SharedPrefsModule_ProvidesSharedPrefsManagerFactory create(SharedPrefsModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new SharedPrefsModule_ProvidesSharedPrefsManagerFactory(module, sharedPrefsProvider);
  }

  /**
   * Takes the module explicitly because providesSharedPrefsManager is an instance method; a null
   * result fails here.
   */
  public static SharedPrefs providesSharedPrefsManager(SharedPrefsModule instance, SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPrefsManager(sharedPrefs));
  }
}
