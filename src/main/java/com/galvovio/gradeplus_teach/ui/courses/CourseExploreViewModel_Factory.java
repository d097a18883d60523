/*
 * Creates CourseExploreViewModel instances. create captures a provider for a coroutine exception
 * handler and one for the Repository. Each get reads both providers and forwards the values to
 * newInstance, which calls the constructor in the order handler, then repository. Callers that
 * already hold both values can use newInstance directly.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CourseExploreViewModel_Factory implements Factory<CourseExploreViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private CourseExploreViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseExploreViewModel get() {
    // The providers are consulted on every call, so repeated get calls produce distinct view
    // models.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static CourseExploreViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new CourseExploreViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  public static CourseExploreViewModel newInstance(
      CoroutineExceptionHandler networkExceptionHandler, Repository repository) {
    return new CourseExploreViewModel(networkExceptionHandler, repository);
  }
}
