/*
 * Application-wide Hilt component that owns one cached provider per shared binding, each backed by
 * a SingletonSwitchingProvider whose id picks what to build. The providers only reach each other
 * when get() is first invoked, so the construction order here need not follow the dependency
 * chain, but every field must be set before any get() runs. The component also creates the
 * activity-retained and service component builders and passes itself to them as their parent.
 */
package app.di;

import builders.ServiceComponentBuilderImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import dagger.internal.SingleCheck;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import retained.ActivityRetainedCBuilder;

public final class SingletonCImpl extends SingletonComponentBase {
  /**
   * Set by the field initializer before the constructor body runs, so each switching provider
   * below receives a non-null component.
   */
  public final SingletonCImpl singletonCImpl = this;

  public final ApplicationContextModule applicationContextModule;

  public final Provider tokenManagerProvider;

  public final Provider authInterceptorProvider;

  public final Provider okHttpClientProvider;

  public final Provider retrofitProvider;

  public final Provider renroroApiProvider;

  public final Provider serviceComponentBuilderProvider;

  public final Provider renroroRepositoryProvider;

  public final Provider notificationWorkerFactoryProvider;

  public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // DoubleCheck keeps one instance even when several threads reach the first get() together; ids
    // 1 to 6 below are wrapped the same way.
    this.tokenManagerProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 5));
    this.authInterceptorProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 4));
    this.okHttpClientProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 3));
    this.retrofitProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 2));
    this.renroroApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 1));
    Provider serviceProvider = new SingletonSwitchingProvider(singletonCImpl, 0);
    // Cache the instance unless the provider already caches it.
    this.serviceComponentBuilderProvider = SingleCheck.provider(serviceProvider);
    this.renroroRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 6));
    // SingleCheck caches the worker factory but does not lock the way DoubleCheck does, so
    // concurrent first calls may each create one.
    this.notificationWorkerFactoryProvider = SingleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 7));
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means nothing is bound for this flag, so the library's default behaviour
    // applies.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder bound to this component.
    return new ActivityRetainedCBuilder(singletonCImpl, 0);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(singletonCImpl, 0);
  }
}
