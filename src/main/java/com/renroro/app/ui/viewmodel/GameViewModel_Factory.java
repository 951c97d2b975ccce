package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import dagger.internal.Factory;

import app.prefs.UserPreferencesStore;

import javax.inject.Provider;

/**
 * Gives Dagger a factory for the game view model, built from the repository and the preferences
 * store. get() resolves both providers on every call and hands the values to newInstance, which
 * only runs the constructor; create stores the providers unresolved.
 */
public final class GameViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider tokenManagerProvider;

  public GameViewModel_Factory(Provider repositoryProvider,
      Provider tokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public GameViewModel get() {
    // The repository provider is asked first, then the preferences store, in argument order.
    return newInstance((RenroroRepository) repositoryProvider.get(), (UserPreferencesStore) tokenManagerProvider.get());
  }

  public static GameViewModel_Factory create(Provider repositoryProvider,
      Provider tokenManagerProvider) {
    return new GameViewModel_Factory(repositoryProvider, tokenManagerProvider);
  }

  public static GameViewModel newInstance(RenroroRepository repository,
      UserPreferencesStore tokenManager) {
    return new GameViewModel(repository, tokenManager);
  }
}
