package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import di.Provider;

import inject.FeatureRoutes;

public final class HomeViewModel_Factory implements Provider {
  private final FeatureRoutes repositoryProvider;

  public HomeViewModel_Factory(FeatureRoutes repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static HomeViewModel_Factory create(FeatureRoutes repositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider);
  }

  public static HomeViewModel newInstance(RenroroRepository repository) {
    return new HomeViewModel(repository);
  }
}
