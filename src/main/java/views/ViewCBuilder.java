/*
 * Creates the Hilt view component for a view hosted directly in an activity. The constructor
 * captures the singleton, retained and activity components, and view() must be given a non-null
 * view before build(), which then returns a new ServiceViewComponent.
 */
package views;

import android.view.View;

import app.di.ActivityCImpl;
import app.di.ActivityRetainedCImpl;
import app.di.ServiceViewComponent;
import app.di.SingletonCImpl;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of a view inside the activity (the app's views inject nothing). */
public final class ViewCBuilder implements ViewComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public final ActivityCImpl activityCImpl;

  public View view;

  public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    // checkNotNull throws on null, so the stored view is never null once this setter returns.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    // Throws IllegalStateException if view() was never called, so every build needs a bound view.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ServiceViewComponent();
  }
}
