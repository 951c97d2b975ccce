/*
 * Builder for the activity-retained component. build() refuses to run until a holder has been set,
 * then creates ActivityRetainedCImpl over the singleton component passed in at construction.
 */
package retained;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component (it outlives configuration changes); Hilt hands it the
 * activity's SavedStateHandleHolder first.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  /**
   * The parent component that this builder hands to each retained component it builds.
   */
  public final SingletonCImpl singletonCImpl;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int variant) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // checkNotNull throws on a null holder, so the field is non-null once it has been set.
    this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Throws if the holder setter was skipped.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedCImpl(singletonCImpl);
  }
}
