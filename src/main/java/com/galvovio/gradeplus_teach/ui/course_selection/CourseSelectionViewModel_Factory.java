/*
 * Builds CourseSelectionViewModel instances for Dagger from three providers: an exception handler,
 * a Repository and a SharedPrefs. get() takes one value from each provider and passes them to
 * newInstance, which calls the view model's constructor in that same order. The constructor is
 * private, so create is the only way to obtain a factory.
 */
package com.galvovio.gradeplus_teach.ui.course_selection;

import com.galvovio.gradeplus_teach.Repository;
import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CourseSelectionViewModel_Factory implements Factory<CourseSelectionViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SharedPrefs> myPrefsProvider;

  private CourseSelectionViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider, Provider<SharedPrefs> myPrefsProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public CourseSelectionViewModel get() {
    // Every call asks all three providers again, so sharing between view models depends on how the
    // providers are scoped.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get(), myPrefsProvider.get());
  }

  public static CourseSelectionViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider, Provider<SharedPrefs> myPrefsProvider) {
    return new CourseSelectionViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider, myPrefsProvider);
  }

  /**
   * Argument order must match the view model's constructor. All three parameter types differ, so a
   * mix-up would not compile.
   */
  public static CourseSelectionViewModel newInstance(
      CoroutineExceptionHandler networkExceptionHandler, Repository repository, SharedPrefs myPrefs) {
    return new CourseSelectionViewModel(networkExceptionHandler, repository, myPrefs);
  }
}
