/*
 * Creates the Hilt view component for a view hosted inside a fragment. It has no constructor, so
 * its component fields start as null unless set directly. view() must be called before build(),
 * which returns a new ServiceViewComponent.
 */
package views;

import android.view.View;

import app.di.ActivityCImpl;
import app.di.ActivityRetainedCImpl;
import app.di.FragmentCImpl;
import app.di.ServiceViewComponent;
import app.di.SingletonCImpl;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of a view inside a fragment (the app's views inject nothing). */
public final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
  public SingletonCImpl singletonCImpl;

  public ActivityRetainedCImpl activityRetainedCImpl;

  public ActivityCImpl activityCImpl;

  public FragmentCImpl fragmentCImpl;

  public View view;

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // Rejects null through checkNotNull and returns this builder for chaining.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Fails with IllegalStateException when no view was set.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ServiceViewComponent();
  }
}
