/*
 * Builds StudyPlanViewModel instances from two providers. create stores a
 * CoroutineExceptionHandler provider and a Repository provider. Every get draws one value from
 * each and forwards them to newInstance, which calls the constructor. newInstance is public and
 * static, so it also works without a factory when both dependencies are already available.
 */
package com.galvovio.gradeplus_teach.ui.study_plan;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StudyPlanViewModel_Factory implements Factory<StudyPlanViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private StudyPlanViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyPlanViewModel get() {
    // The order is handler then repository, matching the constructor, so a change to that
    // constructor's parameters requires the same change here and in newInstance.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static StudyPlanViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new StudyPlanViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  public static StudyPlanViewModel newInstance(CoroutineExceptionHandler networkExceptionHandler,
      Repository repository) {
    return new StudyPlanViewModel(networkExceptionHandler, repository);
  }
}
