/*
 * View-model component that holds one ViewModelSwitchingProvider per view model and exposes them
 * to Hilt's factory as a map from class name to provider. The providers are not wrapped in
 * DoubleCheck or SingleCheck, so every get() builds a new view model, while the repository and
 * token manager they receive come from SingletonCImpl's cached providers and are shared. Provider
 * ids 0 to 16 must line up with the cases in ViewModelSwitchingProvider; a mismatched id would
 * build the wrong class under a given name.
 */
package app.di;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelCImpl extends ViewModelComponentBase {
  public final ViewModelSwitchingProvider accountViewModelProvider;

  public final ViewModelSwitchingProvider authViewModelProvider;

  public final ViewModelSwitchingProvider cartViewModelProvider;

  public final ViewModelSwitchingProvider gameViewModelProvider;

  public final ViewModelSwitchingProvider garageSaleViewModelProvider;

  public final ViewModelSwitchingProvider homeViewModelProvider;

  public final ViewModelSwitchingProvider hotelViewModelProvider;

  public final ViewModelSwitchingProvider newsViewModelProvider;

  public final ViewModelSwitchingProvider orderViewModelProvider;

  public final ViewModelSwitchingProvider photoCaptureViewModelProvider;

  public final ViewModelSwitchingProvider productViewModelProvider;

  public final ViewModelSwitchingProvider rentalViewModelProvider;

  public final ViewModelSwitchingProvider sellerViewModelProvider;

  public final ViewModelSwitchingProvider supportViewModelProvider;

  public final ViewModelSwitchingProvider switchAccountViewModelProvider;

  public final ViewModelSwitchingProvider topupViewModelProvider;

  public final ViewModelSwitchingProvider walletViewModelProvider;

  public ViewModelCImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    // Ids follow the alphabetical order of the simple class names, which matches the key order in
    // the map below and the case order in ViewModelSwitchingProvider.
    this.accountViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 0);
    this.authViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 1);
    this.cartViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 2);
    this.gameViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 3);
    this.garageSaleViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 4);
    this.homeViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 5);
    this.hotelViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 6);
    this.newsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 7);
    this.orderViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 8);
    this.photoCaptureViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 9);
    this.productViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 10);
    this.rentalViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 11);
    this.sellerViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 12);
    this.supportViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 13);
    this.switchAccountViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 14);
    this.topupViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 15);
    this.walletViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 16);
  }

  @Override
  public Map getHiltViewModelMap() {
    // The capacity is sized so 17 entries fit under the 0.75 load factor without resizing: 17 /
    // 0.75 is about 22.67, adding 1 gives 23.67, truncation gives 23, and 23 × 0.75 = 17.25 stays
    // above 17.
    Map map = new LinkedHashMap<>((int) (17 / 0.75F + 1.0F));
    // Keys are fully qualified class names held as strings, and LinkedHashMap keeps them in
    // insertion order.
    map.put("com.renroro.app.ui.viewmodel.AccountViewModel", accountViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.AuthViewModel", authViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.CartViewModel", cartViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.GameViewModel", gameViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.GarageSaleViewModel", garageSaleViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.HomeViewModel", homeViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.HotelViewModel", hotelViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.NewsViewModel", newsViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.OrderViewModel", orderViewModelProvider);
    map.put("com.renroro.app.camera.PhotoCaptureViewModel", photoCaptureViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.ProductViewModel", productViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.RentalViewModel", rentalViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.SellerViewModel", sellerViewModelProvider);
    map.put("com.renroro.app.ui.screens.account.SupportViewModel", supportViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.SwitchAccountViewModel", switchAccountViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.TopupViewModel", topupViewModelProvider);
    map.put("com.renroro.app.ui.viewmodel.WalletViewModel", walletViewModelProvider);
    // LazyClassKeyMap lets callers look up a provider by Class object while the map itself stays
    // keyed by class-name strings.
    return LazyClassKeyMap.of(map);
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    // No assisted view-model factories are registered, so this map is empty.
    return Collections.emptyMap();
  }
}
