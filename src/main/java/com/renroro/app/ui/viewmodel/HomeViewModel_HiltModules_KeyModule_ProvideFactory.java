package com.renroro.app.ui.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

/**
 * Exposes the HomeViewModel key as a javax.inject Provider. get() calls the static provide(), and
 * create() returns the single instance kept in InstanceHolder.
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return HomeViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
  }

  public static String provide() {
    String key = HomeViewModel_HiltModules.KeyModule.provide();
    // Fails with NullPointerException if KeyModule returns null, so only a non-null key is handed
    // on.
    Intrinsics.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first loaded by create(), and the JVM runs that class
     * initialization only once.
     */
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HomeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
