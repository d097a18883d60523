/*
 * Makes CoursesViewModel instances from a coroutine exception handler provider and a Repository
 * provider. create saves both providers. get obtains one value from each and calls newInstance,
 * which passes the handler first and the repository second to the constructor. newInstance also
 * works for callers that already hold both values.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoursesViewModel_Factory implements Factory<CoursesViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private CoursesViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CoursesViewModel get() {
    // Both providers are asked again on each call, so every get builds a new view model.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static CoursesViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new CoursesViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  public static CoursesViewModel newInstance(CoroutineExceptionHandler networkExceptionHandler,
      Repository repository) {
    return new CoursesViewModel(networkExceptionHandler, repository);
  }
}
