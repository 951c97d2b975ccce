/*
 * Wraps the module's preferences-store method as a Dagger factory. get() reads the application
 * context from its provider on each call, and the static method builds a new store from it.
 */
package com.renroro.app.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.prefs.UserPreferencesStore;

import javax.inject.Provider;

public final class AppModule_ProvideTokenManagerFactory implements Factory {
  private final Provider contextProvider;

  public AppModule_ProvideTokenManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferencesStore get() {
    return provideTokenManager((Context) contextProvider.get());
  }

  public static AppModule_ProvideTokenManagerFactory create(Provider contextProvider) {
    return new AppModule_ProvideTokenManagerFactory(contextProvider);
  }

  public static UserPreferencesStore provideTokenManager(Context context) {
    // Guards the store against a null return from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTokenManager(context));
  }
}
