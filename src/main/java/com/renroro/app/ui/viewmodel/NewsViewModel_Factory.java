package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import di.Provider;

import inject.FeatureRoutes;

public final class NewsViewModel_Factory implements Provider {
  private final FeatureRoutes repositoryProvider;

  public NewsViewModel_Factory(FeatureRoutes repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static NewsViewModel_Factory create(FeatureRoutes repositoryProvider) {
    return new NewsViewModel_Factory(repositoryProvider);
  }

  public static NewsViewModel newInstance(RenroroRepository repository) {
    return new NewsViewModel(repository);
  }
}
