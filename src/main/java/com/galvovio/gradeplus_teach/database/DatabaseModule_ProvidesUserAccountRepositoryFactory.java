/*
 * Builds a MyDatabaseRepository from the MyDao provider via
 * DatabaseModule.providesUserAccountRepository; the result is one of the inputs of
 * DatabaseModule_ProvidesRoomUtilsFactory.
 */
package com.galvovio.gradeplus_teach.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory of DatabaseModule.providesUserAccountRepository.
 */
public final class DatabaseModule_ProvidesUserAccountRepositoryFactory implements Factory<MyDatabaseRepository> {
  private final Provider<MyDao> myDaoProvider;

  private DatabaseModule_ProvidesUserAccountRepositoryFactory(Provider<MyDao> myDaoProvider) {
    this.myDaoProvider = myDaoProvider;
  }

  @Override
  public MyDatabaseRepository get() {
    // Nothing is cached here; each call gets a DAO from the provider and passes it to the module
    // method.
    return providesUserAccountRepository(myDaoProvider.get());
  }

  public static DatabaseModule_ProvidesUserAccountRepositoryFactory create(Provider<MyDao> myDaoProvider) {
    return new DatabaseModule_ProvidesUserAccountRepositoryFactory(myDaoProvider);
  }

  /**
   * Fails on a null result.
   */
  public static MyDatabaseRepository providesUserAccountRepository(MyDao myDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesUserAccountRepository(myDao));
  }
}
