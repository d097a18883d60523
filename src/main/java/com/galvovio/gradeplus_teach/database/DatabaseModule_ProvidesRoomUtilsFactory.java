/*
 * Builds RoomUtils for Dagger from three dependencies, the database repository, a
 * CoroutineExceptionHandler and Repository, and ends the chain of database factories: MyDatabase
 * feeds MyDao, and MyDao feeds MyDatabaseRepository, one of this factory's inputs. The handler has
 * the type that RetrofitApiClient.providesNetworkExceptionHandler supplies, which logs through
 * Timber.
 */
package com.galvovio.gradeplus_teach.database;

import com.galvovio.gradeplus_teach.Repository;
import kotlinx.coroutines.CoroutineExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory of DatabaseModule.providesRoomUtils.
 */
public final class DatabaseModule_ProvidesRoomUtilsFactory implements Factory<RoomUtils> {
  private final Provider<MyDatabaseRepository> myDatabaseRepositoryProvider;

  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private DatabaseModule_ProvidesRoomUtilsFactory(Provider<MyDatabaseRepository> myDatabaseRepositoryProvider, Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider, Provider<Repository> repositoryProvider) {
    this.myDatabaseRepositoryProvider = myDatabaseRepositoryProvider;
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RoomUtils get() {
    // Each get() pulls all three providers again and passes them in the order the DatabaseModule
    // method declares them.
    return providesRoomUtils(myDatabaseRepositoryProvider.get(), networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static DatabaseModule_ProvidesRoomUtilsFactory create(Provider<MyDatabaseRepository> myDatabaseRepositoryProvider, Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider, Provider<Repository> repositoryProvider) {
    return new DatabaseModule_ProvidesRoomUtilsFactory(myDatabaseRepositoryProvider, networkExceptionHandlerProvider, repositoryProvider);
  }

  /**
   * DatabaseModule is reached through INSTANCE, so no module instance is needed; a null result
   * fails here.
   */
  public static RoomUtils providesRoomUtils(MyDatabaseRepository myDatabaseRepository, CoroutineExceptionHandler networkExceptionHandler, Repository repository) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesRoomUtils(myDatabaseRepository, networkExceptionHandler, repository));
  }
}
