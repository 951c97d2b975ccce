/*
 * Registers the auth view model with Hilt. BindsModule adds the instance to the ViewModel map in
 * the view-model component, and KeyModule contributes its class name to the key set in the
 * activity-retained component.
 */
package com.renroro.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = AuthViewModel.class
)
public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
      private KeyModule() { }

      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provide() {

        // The key must match the class's fully qualified name, the name Hilt uses to look the
        // binding up in the map.
        return "com.renroro.app.ui.viewmodel.AuthViewModel";
      }
  }
}
