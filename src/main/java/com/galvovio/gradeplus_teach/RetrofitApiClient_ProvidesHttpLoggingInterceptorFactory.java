/*
 * Hands Dagger the logging interceptor from the RetrofitApiClient object: get() goes through the
 * static method, which calls the object's INSTANCE and fails if that returns null.
 */
package com.galvovio.gradeplus_teach;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory of RetrofitApiClient.providesHttpLoggingInterceptor.
 */
public final class RetrofitApiClient_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * Keeps no fields, so each create() call returns an interchangeable instance.
   */
  private RetrofitApiClient_ProvidesHttpLoggingInterceptorFactory() {
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor();
  }

  public static RetrofitApiClient_ProvidesHttpLoggingInterceptorFactory create() {
    return new RetrofitApiClient_ProvidesHttpLoggingInterceptorFactory();
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(RetrofitApiClient.INSTANCE.providesHttpLoggingInterceptor());
  }
}
