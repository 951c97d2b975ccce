/*
 * Runs one navigation step on a NavHostController whenever the object is invoked with no
 * arguments, chosen by an integer code fixed at construction. Most codes, and any code outside 0
 * to 28, pop the back stack; the rest navigate to a fixed or built route.
 */
package app.ui.actions

import androidx.navigation.NavHostController
import app.routing.RouteBuilder
import java.net.URLEncoder

class MainNavigationAction(
    val nav: NavHostController,
    val switchStatements: Int,
) : Function0<Unit> {

    override operator fun invoke() {
        when (switchStatements) {
            // The target address is URL-encoded in UTF-8 so its ':' and '/' characters stay inside
            // the url query parameter of the browser route.
            0 -> nav.navigate("browser?url=" + URLEncoder.encode("https://shop.example/auctions", "UTF-8"))
            1 -> nav.navigate("game")
            2 -> nav.navigate("topup")
            3 -> nav.navigate("news")
            4 -> nav.navigate(RouteBuilder.searchRoute())
            5 -> nav.navigate("search")
            6 -> nav.navigate(RouteBuilder.searchRoute())
            7 -> nav.navigate(RouteBuilder.searchRoute())
            8 -> nav.navigate("rentals")
            9 -> nav.navigate("hotels")
            10 -> nav.popBackStack()
            11 -> {
                // Removes the existing dashboard entry and everything above it, then pushes a
                // fresh one, so the stack ends with a single dashboard; if none is on the stack,
                // only the push happens.
                nav.popBackStack("seller/dashboard", true, false)
                nav.navigate("seller/dashboard")
            }
            12 -> nav.popBackStack()
            13 -> nav.navigate("seller/photo-capture")
            14 -> nav.popBackStack()
            15 -> nav.popBackStack()
            16 -> nav.popBackStack()
            17 -> nav.popBackStack()
            18 -> nav.popBackStack()
            19 -> nav.popBackStack()
            20 -> nav.popBackStack()
            21 -> nav.popBackStack()
            22 -> nav.popBackStack()
            23 -> nav.navigate("login")
            24 -> nav.popBackStack()
            25 -> nav.popBackStack()
            26 -> nav.popBackStack()
            27 -> nav.navigate("my-bookings", NavActionLambda.navAction19)
            28 -> nav.popBackStack()
            else -> nav.popBackStack()
        }
    }
}

typealias NavigationCallback = MainNavigationAction
typealias HomeNavAction = MainNavigationAction
