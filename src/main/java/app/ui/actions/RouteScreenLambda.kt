/*
 * Renders one of five account-area navigation destinations, chosen by caseIndex, all sharing one
 * AccountViewModel and NavHostController. invoke casts the four untyped arguments and calls
 * renderRouteScreen. For each case, renderRouteScreen collects a state flow from the view model
 * and passes the current value, along with navigation and view-model callbacks, to the screen.
 * Case 0 shows an order confirmation built from the orderNumber route argument. Cases 1 to 3, and
 * any other value, first start a one-time load and then show settings, wishlist, notifications or
 * addresses.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SnapshotStateKt

import app.ui.account.NotificationsScreenKt
import app.ui.account.WishlistScreenKt
import app.ui.account.AddressesScreenKt
import app.ui.checkout.CheckoutScreenKt
import app.ui.compose.BoundAction
import app.ui.compose.IdentityMapper
import app.ui.settings.AccountSettingsScreenKt
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.renroro.app.ui.viewmodel.AccountUiState
import com.renroro.app.ui.viewmodel.AccountViewModel
import com.renroro.app.ui.viewmodel.AddressUiState
import com.renroro.app.ui.viewmodel.CheckoutUiState
import com.renroro.app.ui.viewmodel.NotificationUiState
import com.renroro.app.ui.viewmodel.WishlistUiState
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.SpacerHelper

/**
 * caseIndex values 0 to 3 each select a screen, and any other value selects the addresses screen.
 */
class RouteScreenLambda(
    @JvmField val accountViewModel: AccountViewModel,
    @JvmField val navController: NavHostController,
    @JvmField val caseIndex: Int
) : Lambda<Any>(4), Function4 {

    fun renderRouteScreen(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        when (caseIndex) {
            0 -> {
                if (SpacerHelper.checkArgsAndTrace(scope, "\$this\$composable", backStackEntry, "backStackEntry")) ComposerKt.traceEventStart(216032777, i, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:453)")
                // A missing arguments bundle or a missing orderNumber key yields an empty string,
                // which is still displayed and bound into the BoundAction.
                val string: String = backStackEntry.getArguments()?.getString("orderNumber") ?: ""
                val collectAsState = SnapshotStateKt.collectAsState(accountViewModel.checkoutState, null, composer, 8, 1)
                // The payment info and the order total are both read from the same collected
                // CheckoutUiState value.
                CheckoutScreenKt.OrderConfirmationScreen(string, (collectAsState.value as CheckoutUiState).paymentInfo, (collectAsState.value as CheckoutUiState).orderTotal, BoundAction(3, navController, string), IdentityMapper(navController, 7), composer, 64, 0)
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
            1 -> {
                if (SpacerHelper.checkArgsAndTrace(scope, "\$this\$composable", backStackEntry, "it")) ComposerKt.traceEventStart(1739795399, i, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:499)")
                // Because the key is Unit, the loader runs once when the destination enters
                // composition and is cancelled when it leaves; recomposition does not restart it.
                EffectsKt.LaunchedEffect(Unit, AccountLoader(accountViewModel, null), composer, 70)
                val collectAsState2 = SnapshotStateKt.collectAsState(accountViewModel.accountState, null, composer, 8, 1)
                // The settings screen receives the collected AccountUiState, a back navigation
                // mapper, and two view-model actions built with different case numbers.
                AccountSettingsScreenKt.AccountSettingsScreen(collectAsState2.value as AccountUiState, IdentityMapper(navController, 9), AccountBulkAction(accountViewModel, 0), AccountItemAction(accountViewModel, 1), composer, 0)
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
            2 -> {
                if (SpacerHelper.checkArgsAndTrace(scope, "\$this\$composable", backStackEntry, "it")) ComposerKt.traceEventStart(-1793290586, i, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:513)")
                // The wishlist load follows the same once-per-entry rule as the settings load.
                EffectsKt.LaunchedEffect(Unit, WishlistLoader(accountViewModel, null), composer, 70)
                val collectAsState3 = SnapshotStateKt.collectAsState(accountViewModel.wishlistState, null, composer, 8, 1)
                WishlistScreenKt.WishlistScreen(collectAsState3.value as WishlistUiState, NavigationLambda(navController, 5), ActionRunnerLambda(accountViewModel, 4), IdentityMapper(navController, 11), composer, 8)
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
            3 -> {
                if (SpacerHelper.checkArgsAndTrace(scope, "\$this\$composable", backStackEntry, "it")) ComposerKt.traceEventStart(-1031409275, i, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:527)")
                EffectsKt.LaunchedEffect(Unit, NotificationsLoader(accountViewModel, null), composer, 70)
                val collectAsState4 = SnapshotStateKt.collectAsState(accountViewModel.notificationState, null, composer, 8, 1)
                // The notification and address screens each pair a NavHostController mapper with
                // view-model actions that are told apart only by their case numbers.
                NotificationsScreenKt.NotificationsScreen(collectAsState4.value as NotificationUiState, IdentityMapper(navController, 12), AccountItemAction(accountViewModel, 2), ActionRunnerLambda(accountViewModel, 5), composer, 8, 0)
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
            else -> {
                if (SpacerHelper.checkArgsAndTrace(scope, "\$this\$composable", backStackEntry, "it")) ComposerKt.traceEventStart(-269527964, i, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:539)")
                // The address load also runs once per entry into composition.
                EffectsKt.LaunchedEffect(Unit, AddressesLoader(accountViewModel, null), composer, 70)
                val collectAsState5 = SnapshotStateKt.collectAsState(accountViewModel.addressState, null, composer, 8, 1)
                AddressesScreenKt.AddressesScreen(collectAsState5.value as AddressUiState, IdentityMapper(navController, 13), ActionRunnerLambda(accountViewModel, 6), composer, 8)
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
        }
    }

    /**
     * Always returns Unit. p4 may be any Number and is narrowed to Int before being passed on as
     * the composer flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        renderRouteScreen(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }
}
