/*
 * Checks where each numbered case of the app's navigation callbacks sends a NavHostController.
 * Every case gets a fresh controller from nav(), holding the app's routes and argument
 * definitions. That controller starts at home, with account pushed using NavigationLambda case 0's
 * options and cart on top. The callback is invoked, and at() rebuilds the current route with its
 * arguments filled in for comparison, so a case absent from a map must leave account on top.
 * navActionLambdaOptions instead builds each case's NavOptions and inspects its fields.
 */
package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import androidx.navigation.navOptions
import androidx.test.core.app.ApplicationProvider
import app.routing.BadgeState
import app.routing.Screen
import app.ui.compose.NavigateLambda
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Each callback case, invoked on the cart screen (opened from the account tab), lands on its route; "account" = went back. */
@RunWith(RobolectricTestRunner::class)
class NavigationCallbacksTest {
    // lets Compose apply the state written here before the next test's compose rule waits for idle
    @After fun applyState() = ShadowLooper.idleMainLooper()

    /**
     * Matches one {name} placeholder in a route; group 1 is the argument's name.
     */
    private val param = Regex("\\{(\\w+)}")

    // The app's routes as AppRootContent2 declares them, arguments from NavActionLambda.
    private fun nav() = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        // The ComposeNavigator is registered before the graph is set, because composable
        // destinations need it.
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph("home") {
            ("login register home categories cart orders account search checkout profile wishlist notifications addresses " +
                "switch-account support support/new wallet seller/dashboard seller/register seller/products seller/photo-capture " +
                "seller/orders seller/earnings seller/reviews seller/settings seller/analytics rentals hotels my-bookings game " +
                "topup game/match game/crush game/ludo news garage-sales").split(" ").forEach { composable(it) {} }
            // with(NavActionLambda) brings its argument builders into scope, so these routes take
            // the same NavArgument definitions as the app.
            with(NavActionLambda) {
                composable("products?category={category}&query={query}",
                    listOf(navArgument("category", categoryArgument), navArgument("query", queryArgument))) {}
                // Each of these routes has exactly one placeholder, and its argument name is read
                // from the route with param, for example slug from product/{slug}.
                listOf("product/{slug}" to productSlugArgument, "checkout/success/{orderNumber}" to successOrderNumberArgument,
                    "order/{orderNumber}" to orderNumberArgument, "support/{ticketNumber}" to ticketNumberArgument,
                    "seller/product/{id}" to sellerProductIdArgument, "rental/{slug}" to rentalSlugArgument,
                    "hotel/{slug}" to hotelSlugArgument, "hotel/booking/{bookingNumber}" to bookingNumberArgument,
                    "browser?url={url}" to urlArgument,
                ).forEach { (route, arg) -> composable(route, listOf(navArgument(param.find(route)!!.groupValues[1], arg))) {} }
            }
        }
        // Case 0's options pop back to home keeping its state, as navigationLambda checks below,
        // so the stack becomes home then account.
        navigate("account", NavigationLambda(this, 0))
        navigate("cart")
    }

    /**
     * Fills each placeholder of the current route with its argument's value, for example
     * product/{slug} with slug a1 gives product/a1. Empty arguments give
     * products?category=&query=, and the !! throws if an argument is absent.
     */
    private fun NavHostController.at() = currentBackStackEntry!!.let { e ->
        param.replace(e.destination.route!!) { e.arguments!!.getString(it.groupValues[1])!! }
    }

    private fun check(cases: Iterable<Int>, to: Map<Int, String>, call: (NavHostController, Int) -> Unit) {
        // A fresh controller per case keeps cases independent, and the message names the failing
        // case.
        for (k in cases) nav().let { call(it, k); assertEquals("case $k", to[k] ?: "account", it.at()) }
    }

    private val products = "products?category=&query="

    /**
     * Of cases 0 to 29, the twelve mapped ones navigate and every other one must leave account on
     * top.
     */
    @Test fun navigateLambda() = check(0..29, mapOf(1 to "register", 4 to "login", 7 to "home", 16 to "support/new",
        21 to "seller/products", 22 to "seller/orders", 23 to "seller/earnings", 24 to "seller/reviews",
        25 to "seller/settings", 26 to "seller/analytics", 28 to "seller/register", 29 to "garage-sales")) { n, k -> NavigateLambda(n, k)() }

    /**
     * Cases 4, 6 and 7 all open the products route with both arguments empty.
     */
    @Test fun mainNavigationAction() = check(0..29, mapOf(0 to "browser?url=https://shop.example/auctions", 1 to "game",
        2 to "topup", 3 to "news", 4 to products, 5 to "search", 6 to products, 7 to products, 8 to "rentals", 9 to "hotels",
        11 to "seller/dashboard", 13 to "seller/photo-capture", 23 to "login", 27 to "my-bookings")) { n, k -> MainNavigationAction(n, k)() }

    /**
     * The eight associateWith keys go to login; + merges the maps, and no key appears in both.
     */
    @Test fun accountNavigationAction() = check(0..28, mapOf(1 to "game/match", 2 to "game/crush", 3 to "game/ludo",
        4 to "topup", 5 to "home", 9 to "wallet", 20 to "seller/dashboard", 21 to "switch-account", 23 to "profile",
        24 to "orders", 25 to "wishlist", 26 to "notifications", 27 to "addresses", 28 to "support") +
        listOf(0, 6, 8, 11, 13, 15, 19, 22).associateWith { "login" }) { n, k -> AccountNavigationAction(n, k)() }

    @Test fun navigationLambda() {
        val url = "browser?url="
        // Case 21 is left out here and checked with 0 and 25 below; a1 is the argument each case
        // receives.
        check((1..24) - 21, mapOf(6 to "support/a1", 7 to "${url}a1", 9 to "${url}https://marketplace.example/auctions/a1",
            10 to "${url}a1", 22 to "${url}a1", 23 to "${url}https://marketplace.example/garage-sale/a1", 24 to "order/a1") +
            listOf(1, 4, 5, 11, 20).associateWith { "product/a1" } + listOf(2, 12, 13).associateWith { "products?category=a1&query=" } +
            listOf(3, 8).associateWith { "products?category=&query=a1" } + listOf(14, 15).associateWith { "rental/a1" } +
            listOf(16, 17).associateWith { "hotel/a1" } + listOf(18, 19).associateWith { "hotel/booking/a1" }) { n, k -> NavigationLambda(n, k)("a1") }
        // Case 7 given an empty string leaves cart on top, so it navigates nowhere, though with a1
        // it opens the browser route.
        nav().let { NavigationLambda(it, 7)(""); assertEquals("cart", it.at()) }
        // 0, 21 and above 24: bottom-bar options, back to the start destination keeping its state
        for (k in listOf(0, 21, 25)) nav().let {
            // Each case's options are applied to navigating to orders; home must sit right beneath
            // it, so account and cart were popped.
            it.navigate("orders", NavigationLambda(it, k))
            assertEquals("orders home", it.at() + " " + it.previousBackStackEntry!!.destination.route)
        }
    }

    /**
     * Runs both sign-in states; signed out, both cases go to login instead of their targets.
     */
    @Test fun navigateAuthLambda() = listOf(true, false).forEach { loggedIn ->
        check(0..1, if (loggedIn) mapOf(0 to "notifications", 1 to "wallet") else mapOf(0 to "login", 1 to "login")) { n, k ->
            NavigateAuthLambda(k, mutableStateOf(loggedIn), n)()
        }
    }

    // bottom-bar item: to its route with the bar's options, nothing when already there; checkout asks a signed-out user to sign in
    @Test fun clickActionLambda() {
        val item = BadgeState(Screen("orders"), "Orders", Icons.Filled.List, Icons.Filled.List, 0)
        // The given current route, cart, differs from the item's, so it navigates to orders with
        // home beneath it.
        nav().let { ClickActionLambda("cart", item, it, 0)(); assertEquals("orders home", it.at() + " " + it.previousBackStackEntry!!.destination.route) }
        // The given current route is already orders, so nothing happens and cart stays on top; the
        // check uses the passed string, not the controller.
        nav().let { ClickActionLambda("orders", item, it, 0)(); assertEquals("cart", it.at()) }
        // Case 1 with a signed-out state sends the user to login.
        nav().let { ClickActionLambda(null, mutableStateOf(false), it, 1)(); assertEquals("login", it.at()) }
    }

    // navigate builders: launchSingleTop, popUpTo target, inclusive, saveState
    @Test fun navActionLambdaOptions() = mapOf(0 to "true -1 false false", 2 to "false 0 true false", 6 to "false cart true false",
        8 to "false home false false", 10 to "false 0 true false", 13 to "false 0 true false", 19 to "false home false false",
        23 to "false 0 true false", 27 to "true -1 false false").forEach { (k, v) ->
        navOptions(NavActionLambda(k)).run {
            // Formats singleTop, popUpToRoute when set or else popUpToId (-1 when no popUpTo is
            // given), inclusive and saveState.
            assertEquals("case $k", v, "${shouldLaunchSingleTop()} ${popUpToRoute ?: popUpToId} ${isPopUpToInclusive()} ${shouldPopUpToSaveState()}")
        }
    }
}
