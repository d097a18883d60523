/*
 * Builds StudyPlanDetailsViewModel instances from two providers. create stores a
 * CoroutineExceptionHandler provider and a Repository provider. Each get takes one value from each
 * and passes them to newInstance, which runs the constructor. Callers that already hold both
 * dependencies can call newInstance directly and skip the providers.
 */
package com.galvovio.gradeplus_teach.ui.study_plan;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StudyPlanDetailsViewModel_Factory implements Factory<StudyPlanDetailsViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private StudyPlanDetailsViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyPlanDetailsViewModel get() {
    // The handler comes first and the repository second, matching the constructor, so a change to
    // that constructor's parameters must be mirrored here and in newInstance.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static StudyPlanDetailsViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new StudyPlanDetailsViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  public static StudyPlanDetailsViewModel newInstance(
      CoroutineExceptionHandler networkExceptionHandler, Repository repository) {
    return new StudyPlanDetailsViewModel(networkExceptionHandler, repository);
  }
}
