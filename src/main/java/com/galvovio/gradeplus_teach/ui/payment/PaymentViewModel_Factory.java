/*
 * Creates PaymentViewModel objects for Dagger from two providers: a coroutine exception handler
 * and the Repository. The create method keeps the providers. Each call to get resolves both
 * providers and hands the results to newInstance, which calls the constructor. Unlike the login
 * factory, no SharedPrefs provider is involved.
 */
package com.galvovio.gradeplus_teach.ui.payment;

import com.galvovio.gradeplus_teach.Repository;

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
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private PaymentViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The exception handler is resolved first and the repository second, matching the
    // constructor's parameter order. Each call yields a new view model.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new PaymentViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  public static PaymentViewModel newInstance(CoroutineExceptionHandler networkExceptionHandler,
      Repository repository) {
    return new PaymentViewModel(networkExceptionHandler, repository);
  }
}
