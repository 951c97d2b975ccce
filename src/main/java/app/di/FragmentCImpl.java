/*
 * Fragment-level Hilt component that keeps references to its three enclosing components and passes
 * them on. View-model lookups from a fragment are routed to the enclosing activity component, so a
 * fragment and its activity share one key set and build view models against the same singleton and
 * retained parents. Builders for views hosted in a fragment receive all four components, this one
 * included.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import views.ViewWithFragmentCBuilder;

public final class FragmentCImpl extends FragmentComponentBase {
  public final FragmentCImpl fragmentCImpl = this;

  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public final ActivityCImpl activityCImpl;

  public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating means each call still yields a new factory, built by ActivityCImpl with its own
    // key map and builder.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    ViewWithFragmentCBuilder builder = new ViewWithFragmentCBuilder();
    builder.singletonCImpl = singletonCImpl;
    builder.activityRetainedCImpl = activityRetainedCImpl;
    builder.activityCImpl = activityCImpl;
    builder.fragmentCImpl = fragmentCImpl;
    return builder;
  }
}
