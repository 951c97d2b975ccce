/*
 * Builds a new HotelViewModel on each get(). The repository provider is resolved, and
 * newInstance() passes the result to the constructor.
 */
package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import javax.inject.Provider;


public final class HotelViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  public HotelViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HotelViewModel get() {
    // The provider is untyped, so a value that is not a RenroroRepository fails here with
    // ClassCastException.
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static HotelViewModel_Factory create(Provider repositoryProvider) {
    return new HotelViewModel_Factory(repositoryProvider);
  }

  public static HotelViewModel newInstance(RenroroRepository repository) {
    return new HotelViewModel(repository);
  }
}
