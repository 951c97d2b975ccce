/*
 * Unscoped provider that asks the library's lifecycle module factory for an
 * ActivityRetainedLifecycle on every get(); ActivityRetainedCImpl wraps it in DoubleCheck so only
 * one instance is kept.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
