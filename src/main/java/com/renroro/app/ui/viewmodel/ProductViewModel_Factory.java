package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import di.Provider;

import inject.FeatureRoutes;

public final class ProductViewModel_Factory implements Provider {
  private final FeatureRoutes repositoryProvider;

  public ProductViewModel_Factory(FeatureRoutes repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductViewModel get() {
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static ProductViewModel_Factory create(FeatureRoutes repositoryProvider) {
    return new ProductViewModel_Factory(repositoryProvider);
  }

  public static ProductViewModel newInstance(RenroroRepository repository) {
    return new ProductViewModel(repository);
  }
}
