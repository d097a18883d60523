/*
 * Creates LoginViewModel objects for Dagger from three providers: a coroutine exception handler,
 * the Repository and SharedPrefs. The static create method stores the providers in a new factory.
 * Each call to get reads one value from every provider and passes them to newInstance, which calls
 * the constructor. Callers that already hold the three objects can call newInstance directly and
 * skip the providers.
 */
package com.galvovio.gradeplus_teach.ui.login;

import com.galvovio.gradeplus_teach.Repository;
import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SharedPrefs> myPrefsProvider;

  private LoginViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider, Provider<SharedPrefs> myPrefsProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public LoginViewModel get() {
    // The providers are read in constructor-argument order on every call, so each get builds a new
    // LoginViewModel. Whether the arguments are shared between calls depends on how the providers
    // are scoped.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get(), myPrefsProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider, Provider<SharedPrefs> myPrefsProvider) {
    return new LoginViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider, myPrefsProvider);
  }

  public static LoginViewModel newInstance(CoroutineExceptionHandler networkExceptionHandler,
      Repository repository, SharedPrefs myPrefs) {
    return new LoginViewModel(networkExceptionHandler, repository, myPrefs);
  }
}
