/*
 * Supplies the SharedPreferences behind SharedPrefs: get() reads a Context from its provider and
 * calls providesSharedPrefs on the module instance given to create().
 * SharedPrefsModule_ProvidesSharedPrefsManagerFactory then wraps the result.
 */
package com.galvovio.gradeplus_teach;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory of SharedPrefsModule.providesSharedPrefs; the context is the application context.
 */
public final class SharedPrefsModule_ProvidesSharedPrefsFactory implements Factory<SharedPreferences> {
  /**
   * A module instance, unlike the Kotlin objects reached through INSTANCE, so create() must
   * receive one.
   */
  private final SharedPrefsModule module;

  private final Provider<Context> contextProvider;

  private SharedPrefsModule_ProvidesSharedPrefsFactory(SharedPrefsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPrefs(module, contextProvider.get());
  }

  public static SharedPrefsModule_ProvidesSharedPrefsFactory create(SharedPrefsModule module, Provider<Context> contextProvider) {
    return new SharedPrefsModule_ProvidesSharedPrefsFactory(module, contextProvider);
  }

  /**
   * Fails if the module method returns null.
   */
  public static SharedPreferences providesSharedPrefs(SharedPrefsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPrefs(context));
  }
}
