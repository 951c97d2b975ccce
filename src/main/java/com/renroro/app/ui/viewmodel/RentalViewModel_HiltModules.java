/*
 * Registers RentalViewModel with Hilt's view-model lookup. BindsModule binds the instance into the
 * ViewModelComponent map, and KeyModule adds the key to the set in ActivityRetainedComponent.
 */
package com.renroro.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RentalViewModel.class
)
public final class RentalViewModel_HiltModules {
  private RentalViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(RentalViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // Returns RentalViewModel's fully qualified class name as its key, which
      // RentalViewModel_HiltModules_KeyModule_ProvideFactory reads through provide().
      return "com.renroro.app.ui.viewmodel.RentalViewModel";
    }
  }
}
