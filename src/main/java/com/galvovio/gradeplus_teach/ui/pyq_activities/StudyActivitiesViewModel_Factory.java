/*
 * Builds StudyActivitiesViewModel instances from a coroutine exception handler and a Repository.
 * create stores the two providers. Each get call asks both providers for a value and passes them
 * to newInstance, which calls the constructor. No view model is cached here, so every get returns
 * a new object, and whether the handler or repository is shared depends on the providers' own
 * scoping.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StudyActivitiesViewModel_Factory implements Factory<StudyActivitiesViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private StudyActivitiesViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyActivitiesViewModel get() {
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static StudyActivitiesViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new StudyActivitiesViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers; the
   * arguments reach the constructor in the same order.
   */
  public static StudyActivitiesViewModel newInstance(
      CoroutineExceptionHandler networkExceptionHandler, Repository repository) {
    return new StudyActivitiesViewModel(networkExceptionHandler, repository);
  }
}
