/*
 * Hands Dagger the coroutine handler that logs each uncaught throwable through Timber; get()
 * forwards to the static method, which calls the RetrofitApiClient object's INSTANCE and fails on
 * a null result.
 */
package com.galvovio.gradeplus_teach;

import kotlinx.coroutines.CoroutineExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory of RetrofitApiClient.providesNetworkExceptionHandler.
 */
public final class RetrofitApiClient_ProvidesNetworkExceptionHandlerFactory implements Factory<CoroutineExceptionHandler> {
  private RetrofitApiClient_ProvidesNetworkExceptionHandlerFactory() {
  }

  @Override
  public CoroutineExceptionHandler get() {
    return providesNetworkExceptionHandler();
  }

  public static RetrofitApiClient_ProvidesNetworkExceptionHandlerFactory create() {
    return new RetrofitApiClient_ProvidesNetworkExceptionHandlerFactory();
  }

  /**
   * Callable without a factory instance, as the provider method needs no inputs.
   */
  public static CoroutineExceptionHandler providesNetworkExceptionHandler() {
    return Preconditions.checkNotNullFromProvides(RetrofitApiClient.INSTANCE.providesNetworkExceptionHandler());
  }
}
