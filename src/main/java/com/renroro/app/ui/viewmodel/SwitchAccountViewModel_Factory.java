package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import app.prefs.UserPreferencesStore;

import di.Provider;

import inject.FeatureRoutes;

public final class SwitchAccountViewModel_Factory implements Provider {
  private final FeatureRoutes repositoryProvider;

  private final FeatureRoutes tokenManagerProvider;

  public SwitchAccountViewModel_Factory(FeatureRoutes repositoryProvider,
      FeatureRoutes tokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public SwitchAccountViewModel get() {
    return newInstance((RenroroRepository) repositoryProvider.get(), (UserPreferencesStore) tokenManagerProvider.get());
  }

  public static SwitchAccountViewModel_Factory create(FeatureRoutes repositoryProvider,
      FeatureRoutes tokenManagerProvider) {
    return new SwitchAccountViewModel_Factory(repositoryProvider, tokenManagerProvider);
  }

  public static SwitchAccountViewModel newInstance(RenroroRepository repository,
      UserPreferencesStore tokenManager) {
    return new SwitchAccountViewModel(repository, tokenManager);
  }
}
