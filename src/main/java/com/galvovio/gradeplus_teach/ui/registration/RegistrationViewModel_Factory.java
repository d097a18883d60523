/*
 * Builds RegistrationViewModel instances from a coroutine exception handler, a Repository and a
 * SharedPrefs. create captures the three providers. Every get call draws one value from each
 * provider, in that order, and hands them to newInstance, which calls the constructor. Nothing is
 * cached here, so each get yields a new view model, while sharing of its dependencies is left to
 * the providers.
 */
package com.galvovio.gradeplus_teach.ui.registration;

import com.galvovio.gradeplus_teach.Repository;
import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SharedPrefs> myPrefsProvider;

  private RegistrationViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider, Provider<SharedPrefs> myPrefsProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get(), myPrefsProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider, Provider<SharedPrefs> myPrefsProvider) {
    return new RegistrationViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider, myPrefsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly, skipping
   * the providers; the arguments must match the RegistrationViewModel constructor order of
   * handler, repository, prefs.
   */
  public static RegistrationViewModel newInstance(
      CoroutineExceptionHandler networkExceptionHandler, Repository repository,
      SharedPrefs myPrefs) {
    return new RegistrationViewModel(networkExceptionHandler, repository, myPrefs);
  }
}
