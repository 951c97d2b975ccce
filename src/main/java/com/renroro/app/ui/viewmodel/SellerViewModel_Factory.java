/*
 * Builds a new SellerViewModel on each get(). The stored provider supplies a RenroroRepository,
 * and newInstance() passes it to the constructor.
 */
package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import javax.inject.Provider;


public final class SellerViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  public SellerViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SellerViewModel get() {
    // The provider is untyped, so any value other than a RenroroRepository fails this cast with
    // ClassCastException.
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static SellerViewModel_Factory create(Provider repositoryProvider) {
    return new SellerViewModel_Factory(repositoryProvider);
  }

  public static SellerViewModel newInstance(RenroroRepository repository) {
    return new SellerViewModel(repository);
  }
}
