/*
 * Gives Dagger a factory for the auth view model, built from the repository and the preferences
 * store. get() resolves both providers again on every call and passes the values to newInstance,
 * which just runs the constructor; create only stores the providers.
 */
package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import dagger.internal.Factory;

import app.prefs.UserPreferencesStore;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider tokenManagerProvider;

  public AuthViewModel_Factory(Provider repositoryProvider,
      Provider tokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AuthViewModel get() {
    // Java evaluates the arguments left to right, so the repository provider is asked first.
    return newInstance((RenroroRepository) repositoryProvider.get(), (UserPreferencesStore) tokenManagerProvider.get());
  }

  public static AuthViewModel_Factory create(Provider repositoryProvider,
      Provider tokenManagerProvider) {
    return new AuthViewModel_Factory(repositoryProvider, tokenManagerProvider);
  }

  public static AuthViewModel newInstance(RenroroRepository repository,
      UserPreferencesStore tokenManager) {
    return new AuthViewModel(repository, tokenManager);
  }
}
