/*
 * Serves the cart view model's key string through a shared factory. create returns the instance
 * held by InstanceHolder, and get() and provide() return KeyModule's string after a null check.
 */
package com.renroro.app.ui.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static CartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CartViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
