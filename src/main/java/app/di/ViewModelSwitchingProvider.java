/*
 * Builds one view model per get() call, choosing the class by the id fixed at construction;
 * ViewModelCImpl creates seventeen of these with ids 0 to 16 and publishes them by class name.
 * Every view model gets the shared repository from SingletonCImpl, and four of them also receive
 * the shared token manager. Nothing is cached here, so two calls on the same provider return two
 * separate view models.
 */
package app.di;

import com.renroro.app.camera.PhotoCaptureViewModel;
import com.renroro.app.data.repository.RenroroRepository;
import com.renroro.app.ui.screens.account.SupportViewModel;
import com.renroro.app.ui.viewmodel.AccountViewModel;
import com.renroro.app.ui.viewmodel.AuthViewModel;
import com.renroro.app.ui.viewmodel.CartViewModel;
import com.renroro.app.ui.viewmodel.GameViewModel;
import com.renroro.app.ui.viewmodel.GarageSaleViewModel;
import com.renroro.app.ui.viewmodel.HomeViewModel;
import com.renroro.app.ui.viewmodel.HotelViewModel;
import com.renroro.app.ui.viewmodel.NewsViewModel;
import com.renroro.app.ui.viewmodel.OrderViewModel;
import com.renroro.app.ui.viewmodel.ProductViewModel;
import com.renroro.app.ui.viewmodel.RentalViewModel;
import com.renroro.app.ui.viewmodel.SellerViewModel;
import com.renroro.app.ui.viewmodel.SwitchAccountViewModel;
import com.renroro.app.ui.viewmodel.TopupViewModel;
import com.renroro.app.ui.viewmodel.WalletViewModel;

import app.prefs.UserPreferencesStore;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;

public final class ViewModelSwitchingProvider implements Provider {
  public final SingletonCImpl singletonCImpl;

  public final int id;

  public ViewModelSwitchingProvider(SingletonCImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @Override
  public Object get() {
    // Any id outside 0 to 16 reaches the AssertionError at the end instead of returning null.
    switch (id) {
      case 0:
      // com.renroro.app.ui.viewmodel.AccountViewModel
      return new AccountViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get(), (UserPreferencesStore) singletonCImpl.tokenManagerProvider.get());

      case 1:
      // com.renroro.app.ui.viewmodel.AuthViewModel
      return new AuthViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get(), (UserPreferencesStore) singletonCImpl.tokenManagerProvider.get());

      case 2:
      // com.renroro.app.ui.viewmodel.CartViewModel
      return new CartViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 3:
      // com.renroro.app.ui.viewmodel.GameViewModel
      return new GameViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get(), (UserPreferencesStore) singletonCImpl.tokenManagerProvider.get());

      case 4:
      // com.renroro.app.ui.viewmodel.GarageSaleViewModel
      return new GarageSaleViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 5:
      // com.renroro.app.ui.viewmodel.HomeViewModel
      return new HomeViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 6:
      // com.renroro.app.ui.viewmodel.HotelViewModel
      return new HotelViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 7:
      // com.renroro.app.ui.viewmodel.NewsViewModel
      return new NewsViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 8:
      // com.renroro.app.ui.viewmodel.OrderViewModel
      return new OrderViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 9:
      // com.renroro.app.camera.PhotoCaptureViewModel
      return new PhotoCaptureViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 10:
      // com.renroro.app.ui.viewmodel.ProductViewModel
      return new ProductViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 11:
      // com.renroro.app.ui.viewmodel.RentalViewModel
      return new RentalViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 12:
      // com.renroro.app.ui.viewmodel.SellerViewModel
      return new SellerViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 13:
      // com.renroro.app.ui.screens.account.SupportViewModel
      return new SupportViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 14:
      // com.renroro.app.ui.viewmodel.SwitchAccountViewModel
      return new SwitchAccountViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get(), (UserPreferencesStore) singletonCImpl.tokenManagerProvider.get());

      case 15:
      // com.renroro.app.ui.viewmodel.TopupViewModel
      return new TopupViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      case 16:
      // com.renroro.app.ui.viewmodel.WalletViewModel
      return new WalletViewModel((RenroroRepository) singletonCImpl.renroroRepositoryProvider.get());

      default:
      throw new AssertionError(id);
    }
  }
}
