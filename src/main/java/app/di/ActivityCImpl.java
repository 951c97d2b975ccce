/*
 * Activity-level Hilt component that keeps the singleton and activity-retained components it was
 * created under and passes them down to each child builder it makes. Fragments, views and view
 * models therefore all resolve against the same parent objects. Fragment and view builders also
 * receive this component, while view-model builders get only the two parents. The view-model
 * factory pairs the set of known view-model names with a fresh ViewModelCBuilder, whose build()
 * later yields a ViewModelCImpl that supplies the providers.
 */
package app.di;

import com.renroro.app.ui.viewmodel.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renroro.app.ui.viewmodel.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renroro.app.ui.viewmodel.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renroro.app.ui.viewmodel.GameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renroro.app.ui.viewmodel.GarageSaleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renroro.app.ui.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renroro.app.ui.viewmodel.HotelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renroro.app.ui.viewmodel.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renroro.app.ui.viewmodel.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renroro.app.ui.viewmodel.ProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renroro.app.ui.viewmodel.RentalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renroro.app.ui.viewmodel.SellerViewModel_HiltModules_KeyModule_ProvideFactory;

import builders.FragmentCBuilder;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

import keys.KeyListBuilder;

import views.ViewCBuilder;

public final class ActivityCImpl extends ActivityComponentBase {
  /**
   * Self-reference set by the field initializer, which runs before the constructor body, so it is
   * already non-null whenever a builder reads it.
   */
  public final ActivityCImpl activityCImpl = this;

  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ActivityCImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // The builder's fields are filled in directly rather than through a constructor, and a new
    // builder is returned on each call so fragments never share builder state.
    FragmentCBuilder builder = new FragmentCBuilder();
    builder.singletonCImpl = singletonCImpl;
    builder.activityRetainedCImpl = activityRetainedCImpl;
    builder.activityCImpl = activityCImpl;
    return builder;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new key map and a new ViewModelCBuilder, and that builder carries only
    // the singleton and retained parents, not this activity component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A fresh builder per call matters because ViewModelCBuilder keeps the SavedStateHandle and
    // lifecycle in mutable fields until build() runs.
    return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // Seventeen names are added: thirteen come from the per-view-model key factories and four are
    // literal class names, each of which also appears as a key in
    // ViewModelCImpl.getHiltViewModelMap.
    KeyListBuilder keys = new KeyListBuilder();
    keys.add(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(GameViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(GarageSaleViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(HotelViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add("com.renroro.app.camera.PhotoCaptureViewModel");
    keys.add(ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(RentalViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(SellerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add("com.renroro.app.ui.screens.account.SupportViewModel");
    keys.add("com.renroro.app.ui.viewmodel.SwitchAccountViewModel");
    keys.add("com.renroro.app.ui.viewmodel.TopupViewModel");
    keys.add("com.renroro.app.ui.viewmodel.WalletViewModel");
    return keys.build();
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // View builders receive all three enclosing components, unlike the view-model builder, which
    // gets two.
    return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
