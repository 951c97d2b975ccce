/*
 * Builder Hilt uses for a service's component: service() records the service, and build() checks
 * that it was given before returning a fresh ServiceViewComponent.
 */
package builders;

import android.app.Service;

import app.di.ServiceViewComponent;
import app.di.SingletonCImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of a service (the app's services inject nothing). */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public Service service;

  public ServiceComponentBuilderImpl(SingletonCImpl singletonCImpl, int variant) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // A null service throws here, before build() is reached.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Throws IllegalStateException when service() was never called.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceViewComponent();
  }
}
