/*
 * Registers GarageSaleViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into the view-model map of ViewModelComponent, and KeyModule adds its key to the key
 * set held in ActivityRetainedComponent.
 */
package com.renroro.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GarageSaleViewModel.class
)
public final class GarageSaleViewModel_HiltModules {
  private GarageSaleViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(GarageSaleViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is GarageSaleViewModel's fully qualified class name.
      // GarageSaleViewModel_HiltModules_KeyModule_ProvideFactory reads it through this method.
      return "com.renroro.app.ui.viewmodel.GarageSaleViewModel";
    }
  }
}
