/*
 * Builds a new OrderViewModel on each get(). The repository provider is resolved, and
 * newInstance() passes the result to the constructor.
 */
package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import javax.inject.Provider;


public final class OrderViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  public OrderViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderViewModel get() {
    // The provider is untyped, so a value that is not a RenroroRepository fails here with
    // ClassCastException.
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static OrderViewModel_Factory create(Provider repositoryProvider) {
    return new OrderViewModel_Factory(repositoryProvider);
  }

  public static OrderViewModel newInstance(RenroroRepository repository) {
    return new OrderViewModel(repository);
  }
}
