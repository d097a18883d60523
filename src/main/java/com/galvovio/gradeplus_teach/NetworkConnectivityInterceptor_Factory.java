/*
 * Creates NetworkConnectivityInterceptor objects for injection. create wraps a Context provider,
 * and each get call fetches a Context and passes it to newInstance, which calls the constructor.
 */
package com.galvovio.gradeplus_teach;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkConnectivityInterceptor_Factory implements Factory<NetworkConnectivityInterceptor> {
  private final Provider<Context> mContextProvider;

  private NetworkConnectivityInterceptor_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public NetworkConnectivityInterceptor get() {
    // Nothing is cached here, so each call returns a new interceptor; sharing one instance depends
    // on how the owning component wraps this factory.
    return newInstance(mContextProvider.get());
  }

  public static NetworkConnectivityInterceptor_Factory create(Provider<Context> mContextProvider) {
    return new NetworkConnectivityInterceptor_Factory(mContextProvider);
  }

  public static NetworkConnectivityInterceptor newInstance(Context mContext) {
    return new NetworkConnectivityInterceptor(mContext);
  }
}
