/*
 * Builds the app's OkHttpClient for Dagger by taking four dependencies from their providers and
 * passing them, in the Kotlin method's parameter order, to RetrofitApiClient.providesOkHttpClient.
 * That method chains the connectivity interceptor, the token header interceptor and the logging
 * interceptor, then sets the authenticator, so all four must resolve before a client exists.
 */
package com.galvovio.gradeplus_teach;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory of RetrofitApiClient.providesOkHttpClient.
 */
public final class RetrofitApiClient_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Providers, not instances: nothing is resolved until get() runs, so creating the factory builds
   * none of the four dependencies.
   */
  private final Provider<NetworkConnectivityInterceptor> networkConnectivityInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<SharedPrefs> myPrefsProvider;

  private RetrofitApiClient_ProvidesOkHttpClientFactory(Provider<NetworkConnectivityInterceptor> networkConnectivityInterceptorProvider, Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<SharedPrefs> myPrefsProvider) {
    this.networkConnectivityInterceptorProvider = networkConnectivityInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.myPrefsProvider = myPrefsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Keeps no result: each call asks every provider again and builds a new client, so any
    // single-instance rule has to come from the component.
    return providesOkHttpClient(networkConnectivityInterceptorProvider.get(), tokenAuthenticatorProvider.get(), httpLoggingInterceptorProvider.get(), myPrefsProvider.get());
  }

  public static RetrofitApiClient_ProvidesOkHttpClientFactory create(Provider<NetworkConnectivityInterceptor> networkConnectivityInterceptorProvider, Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<SharedPrefs> myPrefsProvider) {
    return new RetrofitApiClient_ProvidesOkHttpClientFactory(networkConnectivityInterceptorProvider, tokenAuthenticatorProvider, httpLoggingInterceptorProvider, myPrefsProvider);
  }

  /**
   * A null from the provider method throws here instead of reaching the graph.
   */
  public static OkHttpClient providesOkHttpClient(NetworkConnectivityInterceptor networkConnectivityInterceptor, TokenAuthenticator tokenAuthenticator, HttpLoggingInterceptor httpLoggingInterceptor, SharedPrefs myPrefs) {
    return Preconditions.checkNotNullFromProvides(RetrofitApiClient.INSTANCE.providesOkHttpClient(networkConnectivityInterceptor, tokenAuthenticator, httpLoggingInterceptor, myPrefs));
  }
}
