/*
 * Supplies the RetrofitApiEndPoints service for injection. get takes a Retrofit from the stored
 * provider and passes it to providesApiService, which delegates to the same-named method on
 * RetrofitApiClient.INSTANCE.
 */
package com.galvovio.gradeplus_teach;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiClient_ProvidesApiServiceFactory implements Factory<RetrofitApiEndPoints> {
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitApiClient_ProvidesApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiEndPoints get() {
    return providesApiService(retrofitProvider.get());
  }

  public static RetrofitApiClient_ProvidesApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiClient_ProvidesApiServiceFactory(retrofitProvider);
  }

  public static RetrofitApiEndPoints providesApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection never receives a null service.
    return Preconditions.checkNotNullFromProvides(RetrofitApiClient.INSTANCE.providesApiService(retrofit));
  }
}
