/*
 * Base application that builds its component manager eagerly at construction and injects once in
 * onCreate, before the base class runs. Injection maps the NotificationWorker class name to its
 * factory provider and stores the resulting worker factory on the app.
 */
package app.di;

import android.app.Application;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.renroro.app.RenroroApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.util.Collections;
import java.util.Map;

public abstract class BaseHiltApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new lambdas.ComponentSupplierLambda(this, 14));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  public void hiltInternalInject() {
    // The flag makes repeat calls no-ops, so the factory is set only once.
    if (!injected) {
      injected = true;
      // The component must implement AppEntryPoint and be a SingletonCImpl, and this must be a
      // RenroroApp, for these casts to hold.
      AppEntryPoint entryPoint = (AppEntryPoint) generatedComponent();
      RenroroApp app = UnsafeCasts.<RenroroApp>unsafeCast(this);
      // Worker class name -> provider of its assisted factory
      Map map = Collections.singletonMap("com.renroro.app.notification.NotificationWorker",
          ((SingletonCImpl) entryPoint).notificationWorkerFactoryProvider);
      app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
    }
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
