/*
 * Creates PurchasePlanViewModel objects for Dagger from a coroutine exception handler provider and
 * a Repository provider. The create method stores both providers in a new factory. Every call to
 * get pulls one value from each provider and passes them to newInstance, which invokes the
 * constructor. Callers that already hold the objects can use newInstance directly.
 */
package com.galvovio.gradeplus_teach.ui.purchase_plan;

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
public final class PurchasePlanViewModel_Factory implements Factory<PurchasePlanViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private PurchasePlanViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchasePlanViewModel get() {
    // Each call resolves both providers again and constructs a separate PurchasePlanViewModel.
    // Provider scoping alone decides whether the handler and repository objects are shared.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static PurchasePlanViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new PurchasePlanViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  public static PurchasePlanViewModel newInstance(
      CoroutineExceptionHandler networkExceptionHandler, Repository repository) {
    return new PurchasePlanViewModel(networkExceptionHandler, repository);
  }
}
