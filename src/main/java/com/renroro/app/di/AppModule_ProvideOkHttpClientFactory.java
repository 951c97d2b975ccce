/*
 * Wraps the module's HTTP client method as a Dagger factory. get() asks the interceptor provider
 * for a value on every call, and the static method builds a new client from it through the shared
 * module instance.
 */
package com.renroro.app.di;

import com.renroro.app.data.remote.AuthInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class AppModule_ProvideOkHttpClientFactory implements Factory {
  private final Provider authInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(Provider authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient((AuthInterceptor) authInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      Provider authInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AuthInterceptor authInterceptor) {
    // Throws NullPointerException instead of returning null if the module method ever yields no
    // client.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(authInterceptor));
  }
}
