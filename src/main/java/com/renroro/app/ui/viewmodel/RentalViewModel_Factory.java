/*
 * Builds a new RentalViewModel on each get(). The stored provider supplies a RenroroRepository,
 * and newInstance() passes it to the constructor.
 */
package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import javax.inject.Provider;


public final class RentalViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  public RentalViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RentalViewModel get() {
    // The provider is untyped, so a value that is not a RenroroRepository fails here with
    // ClassCastException.
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static RentalViewModel_Factory create(Provider repositoryProvider) {
    return new RentalViewModel_Factory(repositoryProvider);
  }

  public static RentalViewModel newInstance(RenroroRepository repository) {
    return new RentalViewModel(repository);
  }
}
