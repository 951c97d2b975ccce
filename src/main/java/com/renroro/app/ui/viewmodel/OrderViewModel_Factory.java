package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import di.Provider;

import inject.FeatureRoutes;

public final class OrderViewModel_Factory implements Provider {
  private final FeatureRoutes repositoryProvider;

  public OrderViewModel_Factory(FeatureRoutes repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderViewModel get() {
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static OrderViewModel_Factory create(FeatureRoutes repositoryProvider) {
    return new OrderViewModel_Factory(repositoryProvider);
  }

  public static OrderViewModel newInstance(RenroroRepository repository) {
    return new OrderViewModel(repository);
  }
}
