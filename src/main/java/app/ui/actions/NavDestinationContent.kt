/*
 * Composes the screen for one navigation destination, chosen by a route index fixed at
 * construction, and serves as the four-argument body a navigation host calls with the animated
 * scope, the back stack entry, the composer and the change flags. renderDestination branches on
 * that index. Most branches fetch a view model from the composition's ViewModelStoreOwner, start a
 * LaunchedEffect that loads data, collect the view model's state flow and pass the latest state to
 * a screen composable along with navigation and view-model callbacks. Destinations that take route
 * arguments read them from the entry's arguments bundle first. Each branch is wrapped in a trace
 * section that opens when kf.C returns true and closes when ComposerKt reports tracing in
 * progress.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.actions.HotelBookingLambda
import ui.screens.browser.InAppBrowserScreenKt
import callbacks.BoundCallback
import callbacks.NavigationAction
import app.ui.compose.ProductFormLambda
import app.camera.ui.PhotoCaptureScreenKt
import capture.ScreenAction
import com.renroro.app.ui.viewmodel.BookingDetailUiState
import com.renroro.app.ui.viewmodel.DeleteProductState
import com.renroro.app.ui.viewmodel.GarageSaleListUiState
import com.renroro.app.ui.viewmodel.GarageSaleViewModel
import com.renroro.app.ui.viewmodel.HotelDetailUiState
import com.renroro.app.ui.viewmodel.HotelListUiState
import com.renroro.app.ui.viewmodel.HotelViewModel
import com.renroro.app.ui.viewmodel.ImageUploadState
import com.renroro.app.ui.viewmodel.MyBookingsUiState
import com.renroro.app.ui.viewmodel.NewsUiState
import com.renroro.app.ui.viewmodel.NewsViewModel
import com.renroro.app.ui.viewmodel.ProductFormState
import com.renroro.app.ui.viewmodel.RentalListUiState
import com.renroro.app.ui.viewmodel.RentalViewModel
import com.renroro.app.ui.viewmodel.SellerAnalyticsState
import com.renroro.app.ui.viewmodel.SellerDashboardState
import com.renroro.app.ui.viewmodel.SellerEarningsState
import com.renroro.app.ui.viewmodel.SellerOrdersState
import com.renroro.app.ui.viewmodel.SellerProductsState
import com.renroro.app.ui.viewmodel.SellerRegisterState
import com.renroro.app.ui.viewmodel.SellerReviewsState
import com.renroro.app.ui.viewmodel.SellerSettingsState
import com.renroro.app.ui.viewmodel.SellerViewModel
import com.renroro.app.ui.viewmodel.SwitchAccountUiState
import com.renroro.app.ui.viewmodel.SwitchAccountViewModel
import com.renroro.app.ui.viewmodel.WalletUiState
import com.renroro.app.ui.viewmodel.WalletViewModel
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import common.ScreenContentAlt
import common.SellerSettingsScreen
import garagesale.GarageSaleListComposables
import app.ui.hotel.BookingConfirmationScreenKt
import app.ui.hotel.HotelDetailScreenKt
import app.ui.hotel.HotelListComposables
import app.ui.hotel.MyBookingsScreenKt
import java.net.URLDecoder
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import nav.HotelKeyFunction
import nav.VariantRowLambda
import news.NewsScreenKt
import app.ui.account.SupportScreens
import app.ui.account.SwitchAccountScreenKt
import app.ui.account.WalletScreenKt
import app.ui.rental.RentalListComponents
import app.ui.seller.EarningsStatCard
import app.ui.seller.SellerAnalyticsScreenKt
import app.ui.seller.SellerDashboardScreenKt
import app.ui.seller.SellerOrdersKt
import app.ui.seller.SellerProductFormScreenKt
import app.ui.seller.SellerProductsScreenKt
import app.ui.seller.SellerRegisterScreenKt
import app.ui.seller.SellerReviewsScreenKt
import state.ComposeExtras
import regex.StringParser
import viewmodel.ViewModelStoreOwnerLocal

/**
 * Holds the controller that every navigation callback below is bound to and the index that picks
 * which destination renderDestination composes. Extending Lambda with arity 4 and implementing
 * Function4 lets an instance be passed wherever a four-parameter function is expected, with invoke
 * as the entry point.
 */
class NavDestinationContent(val navController: NavHostController, val routeIndex: Int) : Lambda<Any>(4), Function4 {
  /**
   * Unchecked casts narrow the untyped arguments, so a wrong argument type throws
   * ClassCastException before anything is composed. The change flags arrive boxed as a Number and
   * are narrowed with toInt.
   */
  override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any {
    renderDestination(scope = scope as AnimatedContentScope, entry = entry as NavBackStackEntry,
        composer = composer as Composer, changed = (changed as Number).toInt())
    // The destination body produces no value, so the function result is always Unit.
    return Unit
  }

  // Each route index renders one navigation destination.
  fun renderDestination(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    // The fields are copied into locals once, so every branch uses the same index and controller.
    // Index 0 returns early and index 1 delegates to a private helper. Indices 2 through 22 are
    // handled inline. Any other value, including negative ones and values above 22, falls through
    // to the in-app browser branch at the end of the chain.
    val interaction = this.routeIndex
    val supportNav = this.navController
    // Route 0 returns right after delegating. Every other index goes through the if/else chain, so
    // exactly one branch composes per call.
    if (interaction == 0) {
      this.renderScreenContent(scope, entry, composer, changed)
      return
    }
    if (interaction == 1) {
      this.renderSwitchAccount(scope, entry, composer, changed)
    } else if (interaction == 2) {
      // Route 2, the support screen. The trace section opens only when kf.C returns true for the
      // scope and entry. The matching traceEventEnd further down is gated separately, on
      // isTraceInProgress.
      if (kf.C(scope, "\$this\$composable", entry, "it")) {
        ComposerKt.traceEventStart(1254234658, changed, -1,
            "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:581)")
      }
      // Route 2 needs no view model and no route argument. The support screen gets two
      // NavigationAction callbacks and one NavigationLambda, all bound to the same controller, and
      // null in its fourth position. The callbacks are matched by position, so reordering them
      // changes which action leads where.
      SupportScreens.SupportScreen(NavigationAction(supportNav, 15), NavigationAction(supportNav, 16),
          NavigationLambda(supportNav, 6), null, composer, 0, 8)
      // traceEventEnd runs only while a trace is in progress, so a call made without tracing
      // leaves the trace state untouched.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else if (interaction != 3) {
      // Index 4 lands in the else that pairs with this test, just before the support tickets
      // branch.
      if (interaction != 4) {
        if (interaction == 5) {
          // Route 5, the wallet.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(-1935450358, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:614)")
          }
          // The view model lookup sits inside two nested replaceable groups. Each
          // startReplaceableGroup must be closed by an endReplaceableGroup in reverse order. If
          // one is dropped, the composer's group structure stays unbalanced for everything
          // composed after it.
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          // If the composition local supplies no owner, error throws IllegalStateException with
          // this message, so this screen cannot compose outside a ViewModelStoreOwner.
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          // The factory is built from the same owner that the view model is later looked up in.
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          // Owners that implement HasDefaultViewModelProviderFactory supply their default creation
          // extras. Any other owner gets CreationExtras.Empty, so the factory then receives no
          // extra creation arguments.
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          // kf.f receives the requested class, the owner, the factory and the extras. Its result
          // is cast to WalletViewModel, and a result of any other type would throw
          // ClassCastException here.
          val viewModel = kf.f(WalletViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as WalletViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // Because the key is Unit, the wallet loader runs once when this destination enters the
          // composition. Recomposition does not restart it, and it is cancelled when the
          // destination leaves.
          EffectsKt.LaunchedEffect(Unit, WalletLoader(viewModel, null), composer, 70)
          // collectAsState turns the view model's ui state flow into Compose state, so each new
          // emission recomposes this branch with the latest WalletUiState. The screen gets one
          // navigation callback and three callbacks bound to the view model.
          WalletScreenKt.WalletScreen((SnapshotStateKt.collectAsState(viewModel.getUiState(),
              null, composer, 8, 1).getValue() as WalletUiState), NavigationAction(supportNav, 20),
              ScreenAction(viewModel, 4), WalletActionLambda(viewModel, 0),
              WalletActionLambda(viewModel, 1), composer, 8)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 6) {
          // Route 6, the seller dashboard.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(-1173569047, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:628)")
          }
          // This lookup follows the same pattern as the wallet route but for SellerViewModel. The
          // instance is whatever the current owner's store holds for that class, so routes 6 to 15
          // share one instance only when they run under the same owner.
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(SellerViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as SellerViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The dashboard data is loaded once each time this destination enters the composition.
          EffectsKt.LaunchedEffect(Unit, DashboardLoader(viewModel, null), composer, 70)
          // The dashboard gets eight NavigationAction callbacks with consecutive indices 21
          // through 28, plus one view-model action. Arguments are matched by position, so swapping
          // two of them swaps the destinations of the corresponding controls.
          SellerDashboardScreenKt.SellerDashboardScreen((SnapshotStateKt.collectAsState(viewModel.getDashboardState(),
              null, composer, 8, 1).getValue() as SellerDashboardState),
              NavigationAction(supportNav, 21), NavigationAction(supportNav, 22),
              NavigationAction(supportNav, 23), NavigationAction(supportNav, 24),
              NavigationAction(supportNav, 25), NavigationAction(supportNav, 26),
              NavigationAction(supportNav, 27), NavigationAction(supportNav, 28),
              SellerActionLambda(viewModel, 0), composer, 8)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 7) {
          // Route 7, seller registration.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(-411687736, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:646)")
          }
          // Unlike the other seller routes, registration starts no LaunchedEffect. Nothing is
          // loaded on entry, and the screen shows whatever register state the view model already
          // holds.
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(SellerViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as SellerViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The collected register state is passed with a SellerRegisterFunction bound to the view
          // model and two NavigationCallback instances bound to the controller.
          SellerRegisterScreenKt.SellerRegisterScreen((SnapshotStateKt.collectAsState(viewModel.getRegisterState(), null, composer, 8,
              1).getValue() as SellerRegisterState), SellerRegisterFunction(viewModel),
              NavigationCallback(supportNav, 10), NavigationCallback(supportNav, 11), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 8) {
          // Route 8, the seller's product list.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(350193575, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:662)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(SellerViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as SellerViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The product list is loaded once per entry into the composition.
          EffectsKt.LaunchedEffect(Unit, SellerLoadCoroutine(viewModel, null), composer, 70)
          // Products and delete state are collected as two separate states, so an emission on
          // either flow recomposes the screen with both current values.
          val productsState = SnapshotStateKt.collectAsState(viewModel.getProductsState(), null, composer,
              8, 1)
          val deleteState = SnapshotStateKt.collectAsState(viewModel.getDeleteState(), null, composer, 8,
              1)
          // SellerFormAction and VariantRowLambda are the only callbacks on this screen bound to
          // both the view model and the controller. The rest are bound to one or the other.
          SellerProductsScreenKt.SellerProductsScreen((productsState.getValue() as SellerProductsState),
              (deleteState.getValue() as DeleteProductState), NavigationCallback(supportNav, 12),
              SellerActions(viewModel, 0), SellerActionLambda(viewModel, 1),
              SellerFormAction(viewModel, supportNav, 0), NavigationCallback(supportNav, 13),
              VariantRowLambda(6, viewModel, supportNav), SellerActions(viewModel, 1),
              SellerActionLambda(viewModel, 2), composer, 8)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 9) {
          // Route 9, photo capture.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(1112074886, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:689)")
          }
          // The seller view model is looked up here, but none of its state is collected and no
          // effect is launched. It reaches the capture screen only inside the BoundCallback below.
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(SellerViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as SellerViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // BoundCallback gets the view model and the controller, and the NavigationCallback gets
          // the controller alone. The capture screen gets null in its third position.
          PhotoCaptureScreenKt.PhotoCaptureScreen(BoundCallback(2, viewModel, supportNav),
              NavigationCallback(supportNav, 14), null, composer, 0, 4)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 10) {
          // Route 10, seller orders.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(1873956197, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:701)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(SellerViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as SellerViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The orders are loaded once per entry into the composition.
          EffectsKt.LaunchedEffect(Unit, LoadOrdersCoroutine(viewModel, null), composer, 70)
          // The orders screen gets the collected orders state, one navigation callback and three
          // callbacks bound to the view model.
          SellerOrdersKt.SellerOrdersScreen((SnapshotStateKt.collectAsState(viewModel.getOrdersState(),
              null, composer, 8, 1).getValue() as SellerOrdersState),
              NavigationCallback(supportNav, 15), SellerActions(viewModel, 2),
              SellerActionFunction(viewModel, 0), SellerActionLambda(viewModel, 3), composer, 8)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 11) {
          // Route 11, seller earnings.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(-1659129788, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:714)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(SellerViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as SellerViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The earnings are loaded once per entry, and the screen below redraws as the earnings
          // state flow emits.
          EffectsKt.LaunchedEffect(Unit, EarningsLoader(viewModel, null), composer, 70)
          EarningsStatCard.SellerEarningsScreen((SnapshotStateKt.collectAsState(viewModel.getEarningsState(), null,
              composer, 8, 1).getValue() as SellerEarningsState),
              NavigationCallback(supportNav, 16), SellerActionLambda(viewModel, 4), composer, 8)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 12) {
          // Route 12, the product form. It reads an id route argument.
          if (kf.C(scope, "\$this\$composable", entry, "backStackEntry")) {
            ComposerKt.traceEventStart(-897248477, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:728)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(SellerViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as SellerViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // A missing arguments bundle and a missing id both fall back to the string new.
          val string = entry.arguments?.getString("id") ?: "new"
          // num is non-null only when StringParser.toIntOrNull returns a number. isEdit depends on
          // nothing else, so an id that does not parse is treated like a new product.
          val num = StringParser.toIntOrNull(string)
          val isEdit = num != null
          // The effect is keyed on num, so when the parsed id changes, for example from null to a
          // number, the running coroutine is cancelled and a new ProductImageUploadLambda starts
          // with the new id. Recomposing with the same num leaves it running.
          EffectsKt.LaunchedEffect(num, ProductImageUploadLambda(viewModel, num, null), composer, 64)
          // The form state and the image upload state are collected separately, so progress on
          // either recomposes the form.
          val formState = SnapshotStateKt.collectAsState(viewModel.getProductFormState(), null, composer,
              8, 1)
          val uploadState = SnapshotStateKt.collectAsState(viewModel.getImageUploadState(), null, composer,
              8, 1)
          // isEdit and num are passed both directly and inside ProductFormLambda, so the screen
          // and that callback act on the same mode and id. The other callbacks are bound to the
          // view model or the controller, and SellerFormAction is bound to both.
          SellerProductFormScreenKt.SellerProductFormScreen((formState.getValue() as ProductFormState),
              (uploadState.getValue() as ImageUploadState), isEdit, num,
              ProductFormLambda(isEdit, num, viewModel), FormActionHandler(viewModel),
              SellerActionFunction(viewModel, 1),
              SellerActionFunction(viewModel, 2),
              SellerActionLambda(viewModel, 5), NavigationCallback(supportNav, 17),
              SellerFormAction(viewModel, supportNav, 1),
              SellerActionLambda(viewModel, 6), composer, 8, 0, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 13) {
          // Route 13, seller reviews.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(-135367166, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:764)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(SellerViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as SellerViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The reviews are loaded once per entry into the composition.
          EffectsKt.LaunchedEffect(Unit, SellerReviewsEffect(viewModel, null), composer, 70)
          // The reviews screen gets the collected reviews state, one navigation callback and three
          // callbacks bound to the view model.
          SellerReviewsScreenKt.SellerReviewsScreen((SnapshotStateKt.collectAsState(viewModel.getReviewsState(),
              null, composer, 8, 1).getValue() as SellerReviewsState),
              NavigationCallback(supportNav, 18), SellerActions(viewModel, 3),
              SellerActionFunction(viewModel, 3), SellerActionLambda(viewModel, 7), composer, 8)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 14) {
          // Route 14, seller settings.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(-553847508, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:778)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(SellerViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as SellerViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The settings are loaded once per entry. The settings content is then driven by the
          // collected settings state.
          EffectsKt.LaunchedEffect(Unit, SellerSettingsEffect(viewModel, null), composer, 70)
          SellerSettingsScreen.Content((SnapshotStateKt.collectAsState(viewModel.getSettingsState(),
              null, composer, 8, 1).getValue() as SellerSettingsState),
              NavigationCallback(supportNav, 19), SellerActions(viewModel, 4),
              SellerActionLambda(viewModel, 8), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 15) {
          // Route 15, seller analytics.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(208033803, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:791)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(SellerViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as SellerViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The analytics are loaded once per entry. The screen gets only the state, one
          // navigation callback and one view-model action.
          EffectsKt.LaunchedEffect(Unit, SellerAnalyticsEffect(viewModel, null), composer, 70)
          SellerAnalyticsScreenKt.SellerAnalyticsScreen((SnapshotStateKt.collectAsState(viewModel.getAnalyticsState(),
              null, composer, 8, 1).getValue() as SellerAnalyticsState),
              NavigationCallback(supportNav, 20), SellerActionLambda(viewModel, 9), composer, 8)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 16) {
          // Route 16, the rental list. It is the first route in the chain that uses a view model
          // other than the seller one.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(969915114, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:803)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(RentalViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as RentalViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The rental list is loaded once per entry.
          EffectsKt.LaunchedEffect(Unit, RentalsLoaderEffect(viewModel, null), composer, 70)
          // Two RentalRefreshLambda instances with indices 0 and 1 and a ViewModelCallback with
          // index 2 are all bound to the rental view model. The NavigationLambda and
          // NavigationCallback are bound to the controller.
          RentalListComponents.RentalListScreen((SnapshotStateKt.collectAsState(viewModel.getListState(),
              null, composer, 8, 1).getValue() as RentalListUiState),
              NavigationLambda(supportNav, 14), NavigationCallback(supportNav, 21),
              RentalRefreshLambda(viewModel, 0), RentalRefreshLambda(viewModel, 1),
              ViewModelCallback(viewModel, 2), composer, 8)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 17) {
          // Route 17, the hotel list.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(-1801289560, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:846)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(HotelViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as HotelViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The hotel list is loaded once per entry.
          EffectsKt.LaunchedEffect(Unit, HotelLoadCoroutine(viewModel, null), composer, 70)
          // The list screen gets two navigation callbacks and three callbacks bound to the hotel
          // view model: HotelRefreshLambda with indices 0 and 1, and HotelBookingLambda with index
          // 3.
          HotelListComposables.HotelListScreen((SnapshotStateKt.collectAsState(viewModel.getListState(), null,
              composer, 8, 1).getValue() as HotelListUiState), NavigationLambda(supportNav, 16),
              NavigationCallback(supportNav, 24), HotelRefreshLambda(viewModel, 0),
              HotelRefreshLambda(viewModel, 1), HotelBookingLambda(viewModel, 3), composer, 8)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 18) {
          // Route 18, hotel detail. It reads a slug route argument.
          if (kf.C(scope, "\$this\$composable", entry, "backStackEntry")) {
            ComposerKt.traceEventStart(-1039408249, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:867)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(HotelViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as HotelViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The slug is read as nullable. When the bundle or the slug is missing, nothing is
          // composed for this route, but the trace section below is still closed.
          val string = entry.arguments?.getString("slug")
          if (string != null) {
            // The effect is keyed on the slug, so the detail loader runs again when the slug
            // changes. Recomposing with the same slug does not restart it.
            EffectsKt.LaunchedEffect(string, HotelDetailLoader(viewModel, string, null), composer, 64)
            // HotelImageCallback and BoundCallback both capture the same slug that the loader
            // received, so actions from the screen refer to the hotel that was loaded.
            HotelDetailScreenKt.HotelDetailScreen((SnapshotStateKt.collectAsState(viewModel.getDetailState(),
                null, composer, 8, 1).getValue() as HotelDetailUiState),
                NavigationCallback(supportNav, 25), HotelImageCallback(viewModel, string),
                BoundCallback(3, viewModel, string),
                NavigationLambda(supportNav, 17), NavigationLambda(supportNav, 18), composer, 8)
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 19) {
          // Route 19, booking confirmation. It reads a bookingNumber route argument.
          if (kf.C(scope, "\$this\$composable", entry, "backStackEntry")) {
            ComposerKt.traceEventStart(-277526938, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:893)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(HotelViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as HotelViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // As with the hotel slug, a missing booking number means nothing is composed for this
          // route.
          val string = entry.arguments?.getString("bookingNumber")
          if (string != null) {
            // The effect is keyed on the booking number, so it restarts only when that number
            // changes.
            EffectsKt.LaunchedEffect(string, HotelBookingDetailEffect(viewModel, string, null), composer,
                64)
            // The confirmation screen gets the booking detail state and two navigation callbacks.
            // No view-model action is passed.
            BookingConfirmationScreenKt.BookingConfirmationScreen((SnapshotStateKt.collectAsState(viewModel.getBookingDetailState(),
                null, composer, 8, 1).getValue() as BookingDetailUiState),
                NavigationCallback(supportNav, 26), NavigationCallback(supportNav, 27), composer, 0)
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 20) {
          // Route 20, the user's own hotel bookings.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(484354373, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:909)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(HotelViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as HotelViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The bookings are loaded once per entry into the composition.
          EffectsKt.LaunchedEffect(Unit, MyBookingsLoader(viewModel, null), composer, 70)
          // HotelKeyFunction is bound here to the hotel view model with index 6. The other two
          // callbacks navigate through the controller.
          MyBookingsScreenKt.MyBookingsScreen((SnapshotStateKt.collectAsState(viewModel.getMyBookingsState(),
              null, composer, 8, 1).getValue() as MyBookingsUiState),
              NavigationCallback(supportNav, 28), NavigationLambda(supportNav, 19),
              HotelKeyFunction(viewModel, 6), composer, 8)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 21) {
          // Route 21, news.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(-419686710, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:999)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(NewsViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as NewsViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The news is loaded once per entry.
          EffectsKt.LaunchedEffect(Unit, NewsLoader(viewModel, null), composer, 70)
          // HotelKeyFunction is given a NewsViewModel with index 8 here, while the bookings route
          // gives it a HotelViewModel. Its first constructor parameter therefore accepts both view
          // model types.
          NewsScreenKt.NewsScreen((SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer, 8,
              1).getValue() as NewsUiState), NavigationHandler(supportNav, 16),
              HotelKeyFunction(viewModel, 8), NavigationLambda(supportNav, 22), composer, 8, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else if (interaction == 22) {
          // Route 22, the garage sale list.
          if (kf.C(scope, "\$this\$composable", entry, "it")) {
            ComposerKt.traceEventStart(342194601, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:1014)")
          }
          composer.startReplaceableGroup(1890788296)
          var owner = ViewModelStoreOwnerLocal.get(composer)
          if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          }
          val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
          composer.startReplaceableGroup(1729797275)
          val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
              as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
          val viewModel = kf.f(GarageSaleViewModel::class.java, (owner
              as ViewModelStoreOwner), extensions, extras, composer) as GarageSaleViewModel
          composer.endReplaceableGroup()
          composer.endReplaceableGroup()
          // The garage sale list is loaded once per entry.
          EffectsKt.LaunchedEffect(Unit, LoadGarageSalesCoroutine(viewModel, null), composer, 70)
          // Two GarageSaleRefreshAction instances with indices 0 and 1 are bound to the view
          // model, and the NavigationLambda and NavigationHandler are bound to the controller.
          GarageSaleListComposables.GarageSaleListScreen((SnapshotStateKt.collectAsState(viewModel.getListState(),
              null, composer, 8, 1).getValue() as GarageSaleListUiState),
              NavigationLambda(supportNav, 23), NavigationHandler(supportNav, 17),
              GarageSaleRefreshAction(viewModel, 0), GarageSaleRefreshAction(viewModel, 1), composer,
              8)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          // This branch catches every index not matched above, including negative ones, and shows
          // the in-app browser for a url route argument.
          if (kf.C(scope, "\$this\$composable", entry, "backStackEntry")) {
            ComposerKt.traceEventStart(1104075912, changed, -1,
                "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:1033)")
          }
          // The url argument is percent-decoded as UTF-8, so a%20b becomes a b and a plus sign
          // becomes a space. A missing bundle or argument falls back to an empty input. A
          // malformed escape, such as a trailing percent sign, makes decode throw
          // IllegalArgumentException during composition.
          val url: String = URLDecoder.decode(entry.arguments?.getString("url") ?: "", "UTF-8")
          // The browser is composed only when decoding leaves at least one character. Otherwise
          // this destination shows nothing but still closes its trace section.
          if (url.length > 0) {
            InAppBrowserScreenKt.InAppBrowserScreen(url,
                NavigationHandler(supportNav, 18), composer, 0)
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        }
      } else {
        // Route 4, support ticket detail. It reads a ticketNumber route argument.
        if (kf.C(scope, "\$this\$composable", entry, "backStackEntry")) {
          ComposerKt.traceEventStart(1597635627, changed, -1,
              "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:605)")
        }
        // A missing ticket number becomes an empty string and the screen is still shown. The hotel
        // routes, by contrast, compose nothing without their argument.
        SupportScreens.TicketDetailScreen(entry.arguments?.getString("ticketNumber") ?: "",
            NavigationAction(supportNav, 19), null, composer, 0, 4)
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd()
        }
      }
    } else {
      // Route 3 reaches this final else of the outer chain. The tickets list needs no view model
      // and no route argument.
      if (kf.C(scope, "\$this\$composable", entry, "it")) {
        ComposerKt.traceEventStart(2016115969, changed, -1,
            "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:591)")
      }
      // The tickets screen gets two NavigationAction callbacks bound to the controller and null in
      // its third position.
      SupportScreens.SupportTicketsScreen(NavigationAction(supportNav, 17),
          NavigationAction(supportNav, 18), null, composer, 0, 4)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    }
  }

  /**
   * Composes route 1, the account switcher. This is the only destination here whose effect key
   * comes from collected state rather than Unit or a route argument. The effect restarts whenever
   * the switch success value changes, and it receives the view model, the controller and the
   * collected state.
   */
  private fun renderSwitchAccount(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    if (kf.C(scope, "\$this\$composable", entry, "it")) {
      ComposerKt.traceEventStart(492353347, changed, -1,
          "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:550)")
    }
    // This uses the same two-group view model lookup as the inline routes, here for
    // SwitchAccountViewModel. A missing owner throws IllegalStateException before anything is
    // shown.
    composer.startReplaceableGroup(1890788296)
    var owner = ViewModelStoreOwnerLocal.get(composer)
    if (owner == null) {
      error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val extensions = ComposeExtras.createViewModelFactory((owner as ViewModelStoreOwner), composer)
    composer.startReplaceableGroup(1729797275)
    val extras = if (owner is HasDefaultViewModelProviderFactory) (owner
        as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty
    val viewModel = kf.f(SwitchAccountViewModel::class.java, (owner
        as ViewModelStoreOwner), extensions, extras, composer) as SwitchAccountViewModel
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    // The state is collected before the effect is declared, because the effect key is read from
    // its current value.
    val state = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer, 8, 1)
    val supportNav = this.navController
    // When getSwitchSuccess returns a different value than on the previous composition, the
    // running SwitchAccountSuccessNavigator is cancelled and a new one is launched. Recomposition
    // with an unchanged value leaves it running.
    EffectsKt.LaunchedEffect((state.getValue() as SwitchAccountUiState).getSwitchSuccess(),
        SwitchAccountSuccessNavigator(viewModel, supportNav, state, null), composer, 64)
    // The six fields are all read from the collected state in the same composition pass. The
    // callbacks after them are bound to the view model, except the final NavigationAction, which
    // is bound to the controller.
    SwitchAccountScreenKt.SwitchAccountScreen((state.getValue() as SwitchAccountUiState).getCurrentUser(),
        (state.getValue() as SwitchAccountUiState).getLinkedAccounts(),
        (state.getValue() as SwitchAccountUiState).isLoading(),
        (state.getValue() as SwitchAccountUiState).isAdding(),
        (state.getValue() as SwitchAccountUiState).isSwitching(),
        (state.getValue() as SwitchAccountUiState).getError(),
        ViewModelCallback(viewModel, 1), AccountActionLambda(viewModel,
        0), AccountActionLambda(viewModel, 1),
        t0_2(viewModel, 8),
        NavigationAction(supportNav, 14), composer, 64, 0)
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd()
    }
  }

  /**
   * Composes route 0 without a view model, a route argument or a loading effect.
   */
  private fun renderScreenContent(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    if (kf.C(scope, "\$this\$composable", entry, "it")) {
      ComposerKt.traceEventStart(985558584, changed, -1,
          "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:404)")
    }
    val supportNav = this.navController
    // ScreenContentAlt.Content gets a NavigationAction and a NavigationLambda, both bound to the
    // controller and matched by position.
    ScreenContentAlt.Content(NavigationAction(supportNav, 5),
        NavigationLambda(supportNav, 3), composer, 0)
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd()
    }
  }
}
