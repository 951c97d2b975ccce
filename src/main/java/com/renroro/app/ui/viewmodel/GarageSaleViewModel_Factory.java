/*
 * Gives Dagger a factory for the garage-sale view model, whose only dependency is the repository.
 * get() asks the provider for a repository on every call and builds a new view model from it
 * through newInstance.
 */
package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarageSaleViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  public GarageSaleViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GarageSaleViewModel get() {
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static GarageSaleViewModel_Factory create(Provider repositoryProvider) {
    return new GarageSaleViewModel_Factory(repositoryProvider);
  }

  public static GarageSaleViewModel newInstance(RenroroRepository repository) {
    return new GarageSaleViewModel(repository);
  }
}
