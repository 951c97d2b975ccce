/*
 * Builds a new NewsViewModel on each get(). The repository provider is resolved, and newInstance()
 * passes the result to the constructor.
 */
package com.renroro.app.ui.viewmodel;

import com.renroro.app.data.repository.RenroroRepository;

import javax.inject.Provider;


public final class NewsViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  public NewsViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    // The provider is untyped, so any value other than a RenroroRepository fails this cast with
    // ClassCastException.
    return newInstance((RenroroRepository) repositoryProvider.get());
  }

  public static NewsViewModel_Factory create(Provider repositoryProvider) {
    return new NewsViewModel_Factory(repositoryProvider);
  }

  public static NewsViewModel newInstance(RenroroRepository repository) {
    return new NewsViewModel(repository);
  }
}
