/*
 * Builds FileDownloadViewModel instances for Dagger. create stores the two providers, and each get
 * call pulls one value from each provider and hands them to newInstance, which runs the
 * constructor with the endpoints first and the exception handler second. Nothing is cached here,
 * so whether instances share dependencies depends on how the providers are scoped.
 */
package com.galvovio.gradeplus_teach.utils;

import com.galvovio.gradeplus_teach.RetrofitApiEndPoints;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FileDownloadViewModel_Factory implements Factory<FileDownloadViewModel> {
  private final Provider<RetrofitApiEndPoints> retrofitApiEndPointsProvider;

  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private FileDownloadViewModel_Factory(
      Provider<RetrofitApiEndPoints> retrofitApiEndPointsProvider,
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider) {
    this.retrofitApiEndPointsProvider = retrofitApiEndPointsProvider;
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
  }

  @Override
  public FileDownloadViewModel get() {
    // Both providers are read on every call rather than in the constructor, so dependencies
    // resolve only when a view model is requested.
    return newInstance(retrofitApiEndPointsProvider.get(), networkExceptionHandlerProvider.get());
  }

  public static FileDownloadViewModel_Factory create(
      Provider<RetrofitApiEndPoints> retrofitApiEndPointsProvider,
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider) {
    return new FileDownloadViewModel_Factory(retrofitApiEndPointsProvider, networkExceptionHandlerProvider);
  }

  public static FileDownloadViewModel newInstance(RetrofitApiEndPoints retrofitApiEndPoints,
      CoroutineExceptionHandler networkExceptionHandler) {
    return new FileDownloadViewModel(retrofitApiEndPoints, networkExceptionHandler);
  }
}
