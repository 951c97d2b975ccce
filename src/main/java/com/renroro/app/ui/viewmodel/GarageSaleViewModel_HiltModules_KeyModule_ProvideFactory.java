/*
 * Wraps the GarageSaleViewModel key from KeyModule as a javax.inject Provider. create() returns
 * one shared instance, and get() delegates to the static provide().
 */
package com.renroro.app.ui.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class GarageSaleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static GarageSaleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return GarageSaleViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
  }

  public static String provide() {
    String key = GarageSaleViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if KeyModule.provide() returns null, so the caller always gets a
    // non-null key.
    Intrinsics.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is loaded, on the first create() call, and the JVM runs
     * that class initialization only once.
     */
    private static final GarageSaleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarageSaleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GarageSaleViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
