/*
 * Wraps the module's Retrofit method as a Dagger factory. get() takes a client from its provider
 * on each call, and the static method builds Retrofit around that client.
 */
package com.renroro.app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory {
  private final Provider okHttpClientProvider;

  public AppModule_ProvideRetrofitFactory(Provider okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit((OkHttpClient) okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(
      Provider okHttpClientProvider) {
    return new AppModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // The null check makes a null Retrofit from the module fail at once with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
