/*
 * Builder Hilt uses to create a fragment's component: the creator fills the three public
 * parent-component fields, fragment() records the fragment, and build() hands the parents to a new
 * FragmentCImpl.
 */
package builders;

import androidx.fragment.app.Fragment;

import app.di.ActivityCImpl;
import app.di.ActivityRetainedCImpl;
import app.di.FragmentCImpl;
import app.di.SingletonCImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of a fragment inside the activity's component. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
  public SingletonCImpl singletonCImpl;

  public ActivityRetainedCImpl activityRetainedCImpl;

  public ActivityCImpl activityCImpl;

  public Fragment fragment;

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // A null fragment throws here instead of at build time.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Throws if fragment() was never called.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
