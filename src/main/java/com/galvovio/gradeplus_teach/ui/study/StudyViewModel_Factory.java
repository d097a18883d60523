/*
 * Builds StudyViewModel instances from two providers. create stores a CoroutineExceptionHandler
 * provider and a Repository provider. Each get pulls one value from each and passes them to
 * newInstance, which calls the constructor. newInstance can also be called directly when both
 * dependencies are already at hand.
 */
package com.galvovio.gradeplus_teach.ui.study;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StudyViewModel_Factory implements Factory<StudyViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private StudyViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyViewModel get() {
    // Arguments follow the constructor's order, handler first and then repository, so changing
    // that constructor means changing this line and newInstance.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static StudyViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new StudyViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  public static StudyViewModel newInstance(CoroutineExceptionHandler networkExceptionHandler,
      Repository repository) {
    return new StudyViewModel(networkExceptionHandler, repository);
  }
}
