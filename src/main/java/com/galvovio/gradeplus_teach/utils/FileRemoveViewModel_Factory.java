/*
 * Builds FileRemoveViewModel instances for Dagger. create keeps the two providers, and each get
 * call takes one value from each provider and passes them to newInstance, which runs the
 * constructor with endpoints first and the exception handler second. No instance is cached, so any
 * sharing of dependencies comes from the providers' own scoping.
 */
package com.galvovio.gradeplus_teach.utils;

import com.galvovio.gradeplus_teach.RetrofitApiEndPoints;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FileRemoveViewModel_Factory implements Factory<FileRemoveViewModel> {
  private final Provider<RetrofitApiEndPoints> retrofitApiEndPointsProvider;

  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private FileRemoveViewModel_Factory(
      Provider<RetrofitApiEndPoints> retrofitApiEndPointsProvider,
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider) {
    this.retrofitApiEndPointsProvider = retrofitApiEndPointsProvider;
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
  }

  @Override
  public FileRemoveViewModel get() {
    // The providers are queried per call rather than at construction, so each dependency is
    // resolved only when a view model is actually requested.
    return newInstance(retrofitApiEndPointsProvider.get(), networkExceptionHandlerProvider.get());
  }

  public static FileRemoveViewModel_Factory create(
      Provider<RetrofitApiEndPoints> retrofitApiEndPointsProvider,
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider) {
    return new FileRemoveViewModel_Factory(retrofitApiEndPointsProvider, networkExceptionHandlerProvider);
  }

  public static FileRemoveViewModel newInstance(RetrofitApiEndPoints retrofitApiEndPoints,
      CoroutineExceptionHandler networkExceptionHandler) {
    return new FileRemoveViewModel(retrofitApiEndPoints, networkExceptionHandler);
  }
}
