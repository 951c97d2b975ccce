package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import di.Provider;

import inject.FeatureRoutes;

public final class SellerViewModel_Factory implements Provider {
  private final FeatureRoutes repositoryProvider;

  public SellerViewModel_Factory(FeatureRoutes repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SellerViewModel get() {
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static SellerViewModel_Factory create(FeatureRoutes repositoryProvider) {
    return new SellerViewModel_Factory(repositoryProvider);
  }

  public static SellerViewModel newInstance(RenroroRepository repository) {
    return new SellerViewModel(repository);
  }
}
