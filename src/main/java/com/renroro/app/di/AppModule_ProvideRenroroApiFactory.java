/*
 * Wraps the module's API method as a Dagger factory. get() resolves Retrofit from its provider on
 * each call, and the static method has that Retrofit create the API interface.
 */
package com.renroro.app.di;

import com.renroro.app.data.remote.RenroroApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRenroroApiFactory implements Factory {
  private final Provider retrofitProvider;

  public AppModule_ProvideRenroroApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenroroApi get() {
    return provideRenroroApi((Retrofit) retrofitProvider.get());
  }

  public static AppModule_ProvideRenroroApiFactory create(Provider retrofitProvider) {
    return new AppModule_ProvideRenroroApiFactory(retrofitProvider);
  }

  public static RenroroApi provideRenroroApi(Retrofit retrofit) {
    // A null result from the module method ends in NullPointerException here, not in a null API.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRenroroApi(retrofit));
  }
}
