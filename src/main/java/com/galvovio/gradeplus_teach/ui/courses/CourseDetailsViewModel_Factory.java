/*
 * Builds CourseDetailsViewModel instances from two providers: one for a coroutine exception
 * handler and one for the Repository. create only stores the providers. get asks each provider for
 * a value and passes both to newInstance, which calls the constructor with the handler first and
 * the repository second. newInstance can also be called directly with ready values.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CourseDetailsViewModel_Factory implements Factory<CourseDetailsViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private CourseDetailsViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseDetailsViewModel get() {
    // Both providers are queried on each call, so every get yields a separate view model.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static CourseDetailsViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new CourseDetailsViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  public static CourseDetailsViewModel newInstance(
      CoroutineExceptionHandler networkExceptionHandler, Repository repository) {
    return new CourseDetailsViewModel(networkExceptionHandler, repository);
  }
}
