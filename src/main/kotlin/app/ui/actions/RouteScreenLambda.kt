/*
 * Renders the account-related destinations, all sharing the one AccountViewModel and
 * NavHostController held by the class. Every case except the order confirmation first launches a
 * block keyed on Unit. It then collects the matching state flow of the view model and passes its
 * current value to the screen, which recomposes on each emission. Callbacks are small action
 * objects that bind the view model or the controller to an index.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.ui.account.AddressesScreen
import app.ui.account.NotificationsScreen
import app.ui.account.WishlistScreen
import app.ui.checkout.OrderConfirmationScreen
import app.ui.compose.BoundAction
import app.ui.compose.IdentityMapper
import app.ui.settings.AccountSettingsScreen
import com.renroro.app.ui.viewmodel.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

/**
 * Contents of the account view model's routes; [caseIndex] selects the route:
 * 0 checkout/success/{orderNumber}, 1 profile, 2 wishlist, 3 notifications, 4 addresses.
 */
class RouteScreenLambda(
    @JvmField val accountViewModel: AccountViewModel,
    @JvmField val navController: NavHostController,
    @JvmField val caseIndex: Int
) {

    /**
     * Entry point for a destination; renderRouteScreen ignores the scope and reads the back stack
     * entry only for route arguments.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) = renderRouteScreen(scope, backStackEntry)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderRouteScreen(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (caseIndex) {
            0 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:453)
                val string: String = backStackEntry.arguments?.getString("orderNumber") ?: ""
                // Nothing is launched here, so the screen shows whatever checkout state the view
                // model already holds.
                val collectAsState = accountViewModel.checkoutState.collectAsState()
                // paymentInfo and orderTotal are read from the same collected value, so both come
                // from one snapshot of the checkout state.
                OrderConfirmationScreen(string, collectAsState.value.paymentInfo, collectAsState.value.orderTotal, BoundAction(3, navController, string), IdentityMapper(navController, 7))
            }
            1 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:499)
                LaunchedEffect(Unit, AccountLoader(accountViewModel, null))
                val collectAsState2 = accountViewModel.accountState.collectAsState()
                AccountSettingsScreen(collectAsState2.value, IdentityMapper(navController, 9), FormActionHandler(accountViewModel, 0), AccountBulkAction(accountViewModel, 1))
            }
            2 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:513)
                LaunchedEffect(Unit, WishlistLoader(accountViewModel, null) as suspend CoroutineScope.() -> Unit)
                val collectAsState3 = accountViewModel.wishlistState.collectAsState()
                WishlistScreen(collectAsState3.value, NavigationLambda(navController, 5), AccountActionFunction(accountViewModel, 4), IdentityMapper(navController, 11))
            }
            3 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:527)
                LaunchedEffect(Unit, NotificationsLoader(accountViewModel, null) as suspend CoroutineScope.() -> Unit)
                val collectAsState4 = accountViewModel.notificationState.collectAsState()
                NotificationsScreen(collectAsState4.value, IdentityMapper(navController, 12), AccountBulkAction(accountViewModel, 2), AccountActionFunction(accountViewModel, 5))
            }
            else -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:539)
                LaunchedEffect(Unit, AddressesLoader(accountViewModel, null) as suspend CoroutineScope.() -> Unit)
                val collectAsState5 = accountViewModel.addressState.collectAsState()
                // The else branch catches any index other than 0 to 3, which makes the addresses
                // screen the default.
                AddressesScreen(collectAsState5.value, IdentityMapper(navController, 13), AccountActionFunction(accountViewModel, 6))
            }
        }
    }
}
