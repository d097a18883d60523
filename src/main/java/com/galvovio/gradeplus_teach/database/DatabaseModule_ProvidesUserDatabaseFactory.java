/*
 * Builds the app's MyDatabase from a Context via DatabaseModule.providesUserDatabase; this starts
 * the chain that leads through MyDao and MyDatabaseRepository to RoomUtils.
 */
package com.galvovio.gradeplus_teach.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory of DatabaseModule.providesUserDatabase; the context is the application context.
 */
public final class DatabaseModule_ProvidesUserDatabaseFactory implements Factory<MyDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidesUserDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyDatabase get() {
    // Calls the module method on every get(), so any single-database rule must come from scoping
    // outside this class.
    return providesUserDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesUserDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesUserDatabaseFactory(contextProvider);
  }

  public static MyDatabase providesUserDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesUserDatabase(context));
  }
}
