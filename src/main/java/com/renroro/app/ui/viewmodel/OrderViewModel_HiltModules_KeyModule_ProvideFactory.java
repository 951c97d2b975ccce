package com.renroro.app.ui.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

/**
 * Exposes the OrderViewModel key as a javax.inject Provider. get() delegates to the static
 * provide(), and create() returns the one instance held by InstanceHolder.
 */
public final class OrderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static OrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OrderViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
  }

  public static String provide() {
    String key = OrderViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if KeyModule.provide() returns null, so the caller always gets a
    // non-null key.
    Intrinsics.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded on the first create() call, and the JVM runs that
     * class initialization once.
     */
    private static final OrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static OrderViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
