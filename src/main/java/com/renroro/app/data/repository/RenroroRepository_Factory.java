/*
 * Builds the repository for Dagger from two providers: one for the API interface and one for the
 * preferences store. get() pulls a value from each provider on every call and passes both to
 * newInstance, which only calls the constructor; create just wraps the providers.
 */
package com.renroro.app.data.repository;

import com.renroro.app.data.remote.RenroroApi;

import dagger.internal.Factory;

import app.prefs.UserPreferencesStore;

import javax.inject.Provider;

public final class RenroroRepository_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider tokenManagerProvider;

  public RenroroRepository_Factory(Provider apiProvider,
      Provider tokenManagerProvider) {
    this.apiProvider = apiProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public RenroroRepository get() {
    // The providers are raw, so the casts pick the types; a provider bound to another type fails
    // here with ClassCastException.
    return newInstance((RenroroApi) apiProvider.get(), (UserPreferencesStore) tokenManagerProvider.get());
  }

  public static RenroroRepository_Factory create(Provider apiProvider,
      Provider tokenManagerProvider) {
    return new RenroroRepository_Factory(apiProvider, tokenManagerProvider);
  }

  public static RenroroRepository newInstance(RenroroApi api, UserPreferencesStore tokenManager) {
    return new RenroroRepository(api, tokenManager);
  }
}
