/*
 * Gives Dagger a factory for the account view model, which needs the repository and the
 * preferences store. get() asks both providers for a value on every call and hands them to
 * newInstance, which only calls the constructor; create wraps the two providers without resolving
 * them.
 */
package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import dagger.internal.Factory;

import app.prefs.UserPreferencesStore;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider tokenManagerProvider;

  public AccountViewModel_Factory(Provider repositoryProvider,
      Provider tokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AccountViewModel get() {
    // The providers resolve in argument order: repository first, then the preferences store.
    return newInstance((RenroroRepository) repositoryProvider.get(), (UserPreferencesStore) tokenManagerProvider.get());
  }

  public static AccountViewModel_Factory create(Provider repositoryProvider,
      Provider tokenManagerProvider) {
    return new AccountViewModel_Factory(repositoryProvider, tokenManagerProvider);
  }

  public static AccountViewModel newInstance(RenroroRepository repository,
      UserPreferencesStore tokenManager) {
    return new AccountViewModel(repository, tokenManager);
  }
}
