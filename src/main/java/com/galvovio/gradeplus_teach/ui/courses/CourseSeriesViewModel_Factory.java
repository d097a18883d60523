/*
 * Produces CourseSeriesViewModel objects from a coroutine exception handler provider and a
 * Repository provider. create keeps the two providers. get draws one value from each and gives
 * them to newInstance, which calls the constructor with the handler first and the repository
 * second. newInstance also serves callers that supply both values themselves.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CourseSeriesViewModel_Factory implements Factory<CourseSeriesViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private CourseSeriesViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseSeriesViewModel get() {
    // Every call queries both providers afresh, so each get returns a separate view model.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static CourseSeriesViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new CourseSeriesViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  public static CourseSeriesViewModel newInstance(
      CoroutineExceptionHandler networkExceptionHandler, Repository repository) {
    return new CourseSeriesViewModel(networkExceptionHandler, repository);
  }
}
