package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import di.Provider;

import inject.FeatureRoutes;

public final class RentalViewModel_Factory implements Provider {
  private final FeatureRoutes repositoryProvider;

  public RentalViewModel_Factory(FeatureRoutes repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RentalViewModel get() {
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static RentalViewModel_Factory create(FeatureRoutes repositoryProvider) {
    return new RentalViewModel_Factory(repositoryProvider);
  }

  public static RentalViewModel newInstance(RenroroRepository repository) {
    return new RentalViewModel(repository);
  }
}
