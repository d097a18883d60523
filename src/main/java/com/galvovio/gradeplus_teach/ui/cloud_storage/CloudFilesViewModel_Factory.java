/*
 * Builds CloudFilesViewModel instances for Dagger. get() takes a CoroutineExceptionHandler and a
 * Repository from the two stored providers and passes them to newInstance, which calls the view
 * model's constructor. The constructor is private, so create is the only way to obtain a factory.
 */
package com.galvovio.gradeplus_teach.ui.cloud_storage;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CloudFilesViewModel_Factory implements Factory<CloudFilesViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private CloudFilesViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloudFilesViewModel get() {
    // Each call asks both providers again, so whether the handler and repository are shared or new
    // is decided by those providers, not by this factory.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static CloudFilesViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new CloudFilesViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold both values build the view model without providers.
   */
  public static CloudFilesViewModel newInstance(
      CoroutineExceptionHandler networkExceptionHandler, Repository repository) {
    return new CloudFilesViewModel(networkExceptionHandler, repository);
  }
}
