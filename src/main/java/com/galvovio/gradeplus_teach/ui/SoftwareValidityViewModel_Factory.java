/*
 * Builds SoftwareValidityViewModel instances from two providers, one for a
 * CoroutineExceptionHandler and one for a Repository. create stores the providers. Each get call
 * asks both providers for a value and passes the pair to newInstance, which calls the constructor.
 * newInstance can also be called directly when both values are already at hand.
 */
package com.galvovio.gradeplus_teach.ui;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoftwareValidityViewModel_Factory implements Factory<SoftwareValidityViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private SoftwareValidityViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SoftwareValidityViewModel get() {
    // The arguments follow the constructor's order, exception handler first and repository second;
    // the providers are queried anew on every call, so each get builds a new view model.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static SoftwareValidityViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new SoftwareValidityViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  public static SoftwareValidityViewModel newInstance(
      CoroutineExceptionHandler networkExceptionHandler, Repository repository) {
    return new SoftwareValidityViewModel(networkExceptionHandler, repository);
  }
}
