package lambdas;

import android.content.Context;

import app.di.SingletonCImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application's Hilt singleton component to its ApplicationComponentManager
 * (kind 14: the component of the application {@code target}).
 */
public final class ComponentSupplierLambda implements ComponentSupplier {
  public final Object target;

  public final int kind;

  public ComponentSupplierLambda(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 14:
      return new SingletonCImpl(new ApplicationContextModule((Context) target));

      default:
      throw new AssertionError(kind);
    }
  }
}
