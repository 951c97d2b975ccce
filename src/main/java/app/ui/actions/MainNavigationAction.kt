package app.ui.actions

import app.model.UrlLauncher
import app.navigation.AppNavigator
import app.navigation.NavigationController
import app.ui.badge.RouteBuilder
import java.net.URLEncoder

class MainNavigationAction(
    val nav: AppNavigator,
    val switchStatements: Int,
) : Function0<Unit> {

    override operator fun invoke() {
        when (switchStatements) {
            0 -> UrlLauncher.open(nav, "browser?url=" + URLEncoder.encode("https://shop.example/auctions", "UTF-8"))
            1 -> NavigationController.navigate(nav, "game", null, 6)
            2 -> NavigationController.navigate(nav, "topup", null, 6)
            3 -> NavigationController.navigate(nav, "news", null, 6)
            4 -> NavigationController.navigate(nav, RouteBuilder.build(null, null, 3), null, 6)
            5 -> NavigationController.navigate(nav, "search", null, 6)
            6 -> NavigationController.navigate(nav, RouteBuilder.build(null, null, 3), null, 6)
            7 -> NavigationController.navigate(nav, RouteBuilder.build(null, null, 3), null, 6)
            8 -> NavigationController.navigate(nav, "rentals", null, 6)
            9 -> NavigationController.navigate(nav, "hotels", null, 6)
            10 -> nav.popBackStack()
            11 -> {
                if (nav.popBackStackTo("seller/dashboard", true, false)) {
                    nav.dispatchDestinationChanged()
                }
                NavigationController.navigate(nav, "seller/dashboard", null, 6)
            }
            12 -> nav.popBackStack()
            13 -> NavigationController.navigate(nav, "seller/photo-capture", null, 6)
            14 -> nav.popBackStack()
            15 -> nav.popBackStack()
            16 -> nav.popBackStack()
            17 -> nav.popBackStack()
            18 -> nav.popBackStack()
            19 -> nav.popBackStack()
            20 -> nav.popBackStack()
            21 -> nav.popBackStack()
            22 -> nav.popBackStack()
            23 -> NavigationController.navigate(nav, "login", null, 6)
            24 -> nav.popBackStack()
            25 -> nav.popBackStack()
            26 -> nav.popBackStack()
            27 -> nav.navigateWith("my-bookings", FeatureRoutes.myBookingsOptions)
            28 -> nav.popBackStack()
            else -> nav.popBackStack()
        }
    }
}
