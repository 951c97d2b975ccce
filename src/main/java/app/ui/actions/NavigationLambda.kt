/*
 * Turns a target code into either a route navigation or a NavOptionsBuilder setup, chosen in
 * invoke from the code, with the argument cast to match. Route targets append the string to a
 * path, put it in a search route, or URL-encode it into a browser query. Option targets pop back
 * to the graph's start destination with one of three shared popUpTo actions, then enable
 * single-top and state restore.
 */
package app.ui.actions

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.routing.RouteBuilder

/**
 * Navigation callbacks selected by [navTarget]: targets 1..24 (except 21) navigate with a route argument,
 * targets 0, 21 and above 24 configure the navigation options instead.
 */
class NavigationLambda(
    val navController: NavHostController,
    val navTarget: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(argument: Any?) {
        when (navTarget) {
            // 21 must be matched before the range because it lies inside 1..24.
            0, 21 -> configureNavOptions(argument as NavOptionsBuilder)
            in 1..24 -> navigateTo(argument as String?)
            else -> configureNavOptions(argument as NavOptionsBuilder)
        }
    }

    /**
     * Only codes 1 to 24 other than 21 reach here, so the closing order route serves code 24.
     */
    fun navigateTo(route: String?) {
        when (navTarget) {
            1, 4, 5, 11, 20 -> navController.navigate("product/$route")
            2, 12, 13 -> navController.navigate(RouteBuilder.searchRoute(category = route))
            3, 8 -> navController.navigate(RouteBuilder.searchRoute(query = route))
            6 -> navController.navigate("support/$route")
            // Null or empty input navigates nowhere. Otherwise the route is URL-encoded as UTF-8
            // into the browser query.
            7 -> { if (!route.isNullOrEmpty()) { navController.navigate("browser?url=${java.net.URLEncoder.encode(route, "UTF-8")}") } }
            // The whole built address is encoded, so its slashes and colon become escapes, with
            // each slash turning into %2F.
            9 -> { val url = "https://marketplace.example/auctions/$route"; navController.navigate("browser?url=${java.net.URLEncoder.encode(url, "UTF-8")}") }
            // Unlike target 7, this case has no empty check before encoding.
            10, 22 -> navController.navigate("browser?url=${java.net.URLEncoder.encode(route, "UTF-8")}")
            14, 15 -> navController.navigate("rental/$route")
            16, 17 -> navController.navigate("hotel/$route")
            18, 19 -> navController.navigate("hotel/booking/$route")
            23 -> { val url = "https://marketplace.example/garage-sale/$route"; navController.navigate("browser?url=${java.net.URLEncoder.encode(url, "UTF-8")}") }
            else -> navController.navigate("order/$route")
        }
    }

    fun configureNavOptions(b: NavOptionsBuilder) {
        // The start destination is looked up on the current graph at each call, so the graph must
        // already be set.
        val startDestination = navController.graph.findStartDestination()
        val action = when (navTarget) {
            0 -> NavActionLambda.navAction3
            21 -> NavActionLambda.navAction20
            else -> NavActionLambda.navAction24
        }
        b.popUpTo(startDestination.id, action)
        // Single-top and restoreState keep one copy of the destination on top and bring back its
        // saved state when it is reselected.
        b.launchSingleTop = true
        b.restoreState = true
    }
}

/**
 * A second name for the same class, so both names refer to one type.
 */
typealias NavAction = NavigationLambda
