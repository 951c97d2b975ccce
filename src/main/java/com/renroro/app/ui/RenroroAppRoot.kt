package com.renroro.app.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.ui.actions.AppRootContent2
import app.ui.actions.AppRootContentLambda
import app.ui.actions.AuthSuccessNavigator
import app.ui.actions.DeepLinkNavigator
import app.ui.actions.PageViewTracker
import bottomnav.BottomNavItems
import com.renroro.app.MainActivity
import com.renroro.app.ui.viewmodel.AccountViewModel
import com.renroro.app.ui.viewmodel.AuthViewModel
import com.renroro.app.ui.viewmodel.CartViewModel
import com.renroro.app.ui.viewmodel.HomeViewModel
import com.renroro.app.ui.viewmodel.OrderViewModel
import com.renroro.app.ui.viewmodel.ProductViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The app root: the navigation host with every route (AppRootContent2) in a Scaffold with the bottom bar
 * (home, categories, cart with its item-count badge, orders, account) on the bar's own routes; it opens the
 * route a deep link names, goes home after signing in and counts a page view per route.
 */
@Composable
fun RenroroAppRoot() {
    val navController = rememberNavController()

    // The view models the routes of the root share (the activity's)
    val accountViewModel: AccountViewModel = hiltViewModel()
    val authViewModel: AuthViewModel = hiltViewModel()
    val cartViewModel: CartViewModel = hiltViewModel()
    val homeViewModel: HomeViewModel = hiltViewModel()
    val orderViewModel: OrderViewModel = hiltViewModel()
    val productViewModel: ProductViewModel = hiltViewModel()

    val authState = authViewModel.uiState.collectAsState()
    // Signed in: the token store holds a token
    val isLoggedIn = authViewModel.isLoggedIn.collectAsState()
    val cartState by cartViewModel.uiState.collectAsState()

    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    val showBottomBar = BottomNavItems.items.any { it.screen.route == currentRoute }

    // The cart tab's badge: the cart is loaded again on each bar route while signed in
    LaunchedEffect(isLoggedIn.value, currentRoute) {
        if (isLoggedIn.value && showBottomBar) {
            cartViewModel.loadCart()
        }
    }
    val cartCount = if (isLoggedIn.value) cartState.itemCount else 0
    LaunchedEffect(cartCount) {
        BottomNavItems.cartCount.intValue = cartCount
    }

    // A deep link (MainActivity.deepLinkChannel) opens its route once the graph is set
    val pendingDeepLink by MainActivity.deepLinkChannel.collectAsState()
    if (backStackEntry != null) {
        LaunchedEffect(pendingDeepLink, DeepLinkNavigator(navController, null) as suspend CoroutineScope.() -> Unit)
    }
    // Signed in or registered: home
    LaunchedEffect(
        authState.value.success,
        AuthSuccessNavigator(navController, authViewModel, authState, null) as suspend CoroutineScope.() -> Unit
    )
    // A page view per route
    LaunchedEffect(currentRoute, PageViewTracker(currentRoute, null) as suspend CoroutineScope.() -> Unit)

    Scaffold(
        bottomBar = { AppRootContentLambda(showBottomBar, currentRoute, navController)() },
    ) { innerPadding ->
        AppRootContent2(
            authState,
            isLoggedIn,
            navController,
            accountViewModel,
            authViewModel,
            cartViewModel,
            homeViewModel,
            orderViewModel,
            productViewModel
        )(innerPadding)
    }
}
