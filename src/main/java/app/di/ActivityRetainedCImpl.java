/*
 * Activity-retained Hilt component that sits between the singleton component and each activity
 * component, creating a new ActivityCBuilder on each request and passing itself and the singleton
 * component down to it. The lifecycle provider is wrapped in DoubleCheck at construction, so every
 * getActivityRetainedLifecycle call returns the same ActivityRetainedLifecycle for as long as this
 * component lives.
 */
package app.di;

import components.ActivityCBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
  public final ActivityRetainedCImpl activityRetainedCImpl = this;

  public final SingletonCImpl singletonCImpl;

  public final Provider activityRetainedLifecycleProvider;

  public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
