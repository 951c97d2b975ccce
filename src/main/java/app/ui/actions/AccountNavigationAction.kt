/*
 * Turns an integer code, fixed at construction, into one navigation step on a NavHostController,
 * run each time the object is invoked with no arguments. Every call either navigates to a route or
 * pops the back stack, so one instance repeats the same step.
 */
package app.ui.actions

import androidx.navigation.NavHostController

class AccountNavigationAction(
    val nav: NavHostController,
    val switchStatements: Int,
) : Function0<Unit> {

    override operator fun invoke() {
        // Codes 0 to 27 each have an arm; any other value, negative ones included, goes to the
        // support route.
        when (switchStatements) {
            0 -> nav.navigate("login")
            1 -> nav.navigate("game/match")
            2 -> nav.navigate("game/crush")
            3 -> nav.navigate("game/ludo")
            4 -> nav.navigate("topup")
            // This arm and code 24 pass a NavigationLambda over the same controller as the second
            // navigate argument.
            5 -> nav.navigate("home", NavigationLambda(nav, 21))
            6 -> nav.navigate("login")
            7 -> nav.popBackStack()
            8 -> nav.navigate("login")
            9 -> nav.navigate("wallet", NavActionLambda.navAction27)
            10 -> nav.popBackStack()
            11 -> nav.navigate("login")
            12 -> nav.popBackStack()
            13 -> nav.navigate("login")
            14 -> nav.popBackStack()
            15 -> nav.navigate("login")
            16 -> nav.popBackStack()
            17 -> nav.popBackStack()
            18 -> nav.popBackStack()
            19 -> nav.navigate("login")
            20 -> nav.navigate("seller/dashboard")
            21 -> nav.navigate("switch-account")
            22 -> nav.navigate("login")
            23 -> nav.navigate("profile")
            24 -> nav.navigate("orders", NavigationLambda(nav, 25))
            25 -> nav.navigate("wishlist")
            26 -> nav.navigate("notifications")
            27 -> nav.navigate("addresses")
            else -> nav.navigate("support")
        }
    }
}

/**
 * All three aliases name this same class, so each shares its code table.
 */
typealias NavigationHandler = AccountNavigationAction
typealias ClickHandler = AccountNavigationAction
typealias OrdersNavAction = AccountNavigationAction
