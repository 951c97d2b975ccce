/*
 * Builds a new ProductViewModel on each get(). The stored provider supplies a RenroroRepository,
 * and newInstance() passes it to the constructor.
 */
package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import javax.inject.Provider;


public final class ProductViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  public ProductViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductViewModel get() {
    // The provider is untyped, so any value other than a RenroroRepository fails this cast with
    // ClassCastException.
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static ProductViewModel_Factory create(Provider repositoryProvider) {
    return new ProductViewModel_Factory(repositoryProvider);
  }

  public static ProductViewModel newInstance(RenroroRepository repository) {
    return new ProductViewModel(repository);
  }
}
