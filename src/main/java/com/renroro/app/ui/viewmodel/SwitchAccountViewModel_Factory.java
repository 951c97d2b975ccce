/*
 * Builds a new SwitchAccountViewModel on each get() from two providers, one supplying a
 * RenroroRepository and one supplying a UserPreferencesStore. newInstance() passes them to the
 * constructor in that order.
 */
package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import app.prefs.UserPreferencesStore;

import javax.inject.Provider;


public final class SwitchAccountViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  /**
   * Supplies the UserPreferencesStore that the view model receives as its tokenManager argument.
   */
  private final Provider tokenManagerProvider;

  public SwitchAccountViewModel_Factory(Provider repositoryProvider,
      Provider tokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public SwitchAccountViewModel get() {
    // Both providers are untyped, and each value is cast. A value of the wrong type fails with
    // ClassCastException before the view model is built.
    return newInstance((RenroroRepository) repositoryProvider.get(), (UserPreferencesStore) tokenManagerProvider.get());
  }

  public static SwitchAccountViewModel_Factory create(Provider repositoryProvider,
      Provider tokenManagerProvider) {
    return new SwitchAccountViewModel_Factory(repositoryProvider, tokenManagerProvider);
  }

  public static SwitchAccountViewModel newInstance(RenroroRepository repository,
      UserPreferencesStore tokenManager) {
    return new SwitchAccountViewModel(repository, tokenManager);
  }
}
