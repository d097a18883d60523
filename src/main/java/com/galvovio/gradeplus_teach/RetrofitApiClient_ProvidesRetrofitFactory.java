/*
 * Builds the Retrofit instance for Dagger from the OkHttpClient provider;
 * RetrofitApiClient.providesRetrofit adds the Gson converter and reads BASE_URL_API when it runs,
 * so a changed gradeplus.base_url property counts only for instances built afterwards.
 */
package com.galvovio.gradeplus_teach;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory of RetrofitApiClient.providesRetrofit.
 */
public final class RetrofitApiClient_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private RetrofitApiClient_ProvidesRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Calls the provider anew on every get().
    return providesRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitApiClient_ProvidesRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitApiClient_ProvidesRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RetrofitApiClient.INSTANCE.providesRetrofit(okHttpClient));
  }
}
