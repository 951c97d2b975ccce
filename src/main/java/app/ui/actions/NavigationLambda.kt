package app.ui.actions

import app.model.UrlLauncher
import app.navigation.AppNavigator
import app.navigation.NavDefaults
import app.navigation.NavigationController
import app.navigation.RouteOptions
import app.routing.RouteBuilder
import app.state.DataEncoderRegistry

/**
 * Navigation callbacks selected by [navTarget]: targets 1..24 (except 21) navigate with a route argument,
 * targets 0, 21 and above 24 configure the navigation options instead.
 */
class NavigationLambda(
    val navController: AppNavigator,
    val navTarget: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(argument: Any?) {
        when (navTarget) {
            0, 21 -> configureNavOptions(argument as RouteOptions)
            in 1..24 -> navigateTo(argument as String?)
            else -> configureNavOptions(argument as RouteOptions)
        }
    }

    fun navigateTo(route: String?) {
        when (navTarget) {
            1, 4, 5, 11, 20 -> UrlLauncher.openRoute(navController, "product/$route")
            2, 12, 13 -> NavigationController.navigate(navController, RouteBuilder.searchRoute(route, null, 2), null, 6)
            3, 8 -> NavigationController.navigate(navController, RouteBuilder.searchRoute(null, route, 1), null, 6)
            6 -> NavigationController.navigate(navController, "support/$route", null, 6)
            7 -> { if (!route.isNullOrEmpty()) { UrlLauncher.openRoute(navController, "browser?url=${java.net.URLEncoder.encode(route, "UTF-8")}") } }
            9 -> { val url = "https://marketplace.example/auctions/$route"; UrlLauncher.openRoute(navController, "browser?url=${java.net.URLEncoder.encode(url, "UTF-8")}") }
            10, 22 -> UrlLauncher.openRoute(navController, "browser?url=${java.net.URLEncoder.encode(route, "UTF-8")}")
            14, 15 -> NavigationController.navigate(navController, "rental/$route", null, 6)
            16, 17 -> NavigationController.navigate(navController, "hotel/$route", null, 6)
            18, 19 -> NavigationController.navigate(navController, "hotel/booking/$route", null, 6)
            23 -> { val url = "https://marketplace.example/garage-sale/$route"; UrlLauncher.openRoute(navController, "browser?url=${java.net.URLEncoder.encode(url, "UTF-8")}") }
            else -> NavigationController.navigate(navController, "order/$route", null, 6)
        }
    }

    fun configureNavOptions(b: RouteOptions) {
        val routeId = NavDefaults.defaultId
        val action = when (navTarget) {
            0 -> NavActionLambda.navAction3
            21 -> NavActionLambda.navAction20
            else -> NavActionLambda.navAction24
        }
        b.popUpTo(DataEncoderRegistry.lastOf(navController.getGraph()).id, action)
        b.launchSingleTop = true
        b.restoreState = true
    }
}
