package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives Dagger a factory for the cart view model, whose only dependency is the repository. get()
 * resolves the provider on each call and passes the repository to the constructor through
 * newInstance.
 */
public final class CartViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  public CartViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CartViewModel get() {
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static CartViewModel_Factory create(Provider repositoryProvider) {
    return new CartViewModel_Factory(repositoryProvider);
  }

  public static CartViewModel newInstance(RenroroRepository repository) {
    return new CartViewModel(repository);
  }
}
