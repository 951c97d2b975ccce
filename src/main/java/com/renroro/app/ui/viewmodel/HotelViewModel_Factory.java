package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import di.Provider;

import inject.FeatureRoutes;

public final class HotelViewModel_Factory implements Provider {
  private final FeatureRoutes repositoryProvider;

  public HotelViewModel_Factory(FeatureRoutes repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HotelViewModel get() {
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static HotelViewModel_Factory create(FeatureRoutes repositoryProvider) {
    return new HotelViewModel_Factory(repositoryProvider);
  }

  public static HotelViewModel newInstance(RenroroRepository repository) {
    return new HotelViewModel(repository);
  }
}
