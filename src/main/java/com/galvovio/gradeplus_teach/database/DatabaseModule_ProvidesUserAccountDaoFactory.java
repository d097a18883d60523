/*
 * Turns the MyDatabase from its provider into a MyDao through
 * DatabaseModule.providesUserAccountDao, called on the module's INSTANCE;
 * DatabaseModule_ProvidesUserAccountRepositoryFactory consumes the result.
 */
package com.galvovio.gradeplus_teach.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory of DatabaseModule.providesUserAccountDao.
 */
public final class DatabaseModule_ProvidesUserAccountDaoFactory implements Factory<MyDao> {
  private final Provider<MyDatabase> myDatabaseProvider;

  private DatabaseModule_ProvidesUserAccountDaoFactory(Provider<MyDatabase> myDatabaseProvider) {
    this.myDatabaseProvider = myDatabaseProvider;
  }

  @Override
  public MyDao get() {
    // The database is requested anew on each call, and a null DAO from the module method fails in
    // providesUserAccountDao.
    return providesUserAccountDao(myDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesUserAccountDaoFactory create(Provider<MyDatabase> myDatabaseProvider) {
    return new DatabaseModule_ProvidesUserAccountDaoFactory(myDatabaseProvider);
  }

  public static MyDao providesUserAccountDao(MyDatabase myDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesUserAccountDao(myDatabase));
  }
}
