/*
 * Builds SubjectDetailsViewModel instances for the dependency graph. create captures a
 * CoroutineExceptionHandler provider and a Repository provider. Each get call pulls one value from
 * both and passes them to newInstance, which calls the constructor with the handler first.
 */
package com.galvovio.gradeplus_teach.ui.subject_details;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubjectDetailsViewModel_Factory implements Factory<SubjectDetailsViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private SubjectDetailsViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubjectDetailsViewModel get() {
    // A new view model is made on every call; this factory caches nothing.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static SubjectDetailsViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new SubjectDetailsViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  // Static, so a caller holding both values can build a view model without a factory instance; the
  // argument order must match the constructor.
  public static SubjectDetailsViewModel newInstance(
      CoroutineExceptionHandler networkExceptionHandler, Repository repository) {
    return new SubjectDetailsViewModel(networkExceptionHandler, repository);
  }
}
