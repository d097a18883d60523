/*
 * Fills the okHttpClient field of a MyApplication. create stores the provider; injectMembers then
 * takes a client from it and passes it to injectOkHttpClient, which writes the field.
 */
package com.galvovio.gradeplus_teach;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private MyApplication_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // get runs on each injection, so whether separate injections share one client depends on how
    // the provider is scoped.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static MembersInjector<MyApplication> create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MyApplication_MembersInjector(okHttpClientProvider);
  }

  public static void injectOkHttpClient(MyApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
