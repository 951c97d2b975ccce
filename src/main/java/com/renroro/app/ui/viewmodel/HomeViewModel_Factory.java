/*
 * Builds a new HomeViewModel on each get(). The stored provider supplies a RenroroRepository, and
 * newInstance() passes it to the constructor.
 */
package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import javax.inject.Provider;


public final class HomeViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  public HomeViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is untyped, so any value other than a RenroroRepository fails this cast with
    // ClassCastException.
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider repositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider);
  }

  public static HomeViewModel newInstance(RenroroRepository repository) {
    return new HomeViewModel(repository);
  }
}
