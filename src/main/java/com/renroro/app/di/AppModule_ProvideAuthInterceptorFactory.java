/*
 * Wraps the module's interceptor method as a Dagger factory. get() fetches the preferences store
 * from its provider on each call and passes it through the static provideAuthInterceptor, which
 * calls the shared module instance.
 */
package com.renroro.app.di;

import com.renroro.app.data.remote.AuthInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.prefs.UserPreferencesStore;

import javax.inject.Provider;

public final class AppModule_ProvideAuthInterceptorFactory implements Factory {
  private final Provider tokenManagerProvider;

  public AppModule_ProvideAuthInterceptorFactory(
      Provider tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor((UserPreferencesStore) tokenManagerProvider.get());
  }

  public static AppModule_ProvideAuthInterceptorFactory create(
      Provider tokenManagerProvider) {
    return new AppModule_ProvideAuthInterceptorFactory(tokenManagerProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(UserPreferencesStore tokenManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthInterceptor(tokenManager));
  }
}
