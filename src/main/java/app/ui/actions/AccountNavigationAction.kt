package app.ui.actions

import app.navigation.AppNavigator
import app.navigation.NavigationController

class AccountNavigationAction(
    val nav: AppNavigator,
    val switchStatements: Int,
) : Function0<Unit> {

    override operator fun invoke() {
        when (switchStatements) {
            0 -> NavigationController.navigate(nav, "login", null, 6)
            1 -> NavigationController.navigate(nav, "game/match", null, 6)
            2 -> NavigationController.navigate(nav, "game/crush", null, 6)
            3 -> NavigationController.navigate(nav, "game/ludo", null, 6)
            4 -> NavigationController.navigate(nav, "topup", null, 6)
            5 -> nav.navigateWith("home", NavOptionsLambda(nav, 21))
            6 -> NavigationController.navigate(nav, "login", null, 6)
            7 -> nav.popBackStack()
            8 -> NavigationController.navigate(nav, "login", null, 6)
            9 -> nav.navigateWith("wallet", FeatureRoutes.walletOptions)
            10 -> nav.popBackStack()
            11 -> NavigationController.navigate(nav, "login", null, 6)
            12 -> nav.popBackStack()
            13 -> NavigationController.navigate(nav, "login", null, 6)
            14 -> nav.popBackStack()
            15 -> NavigationController.navigate(nav, "login", null, 6)
            16 -> nav.popBackStack()
            17 -> nav.popBackStack()
            18 -> nav.popBackStack()
            19 -> NavigationController.navigate(nav, "login", null, 6)
            20 -> NavigationController.navigate(nav, "seller/dashboard", null, 6)
            21 -> NavigationController.navigate(nav, "switch-account", null, 6)
            22 -> NavigationController.navigate(nav, "login", null, 6)
            23 -> NavigationController.navigate(nav, "profile", null, 6)
            24 -> nav.navigateWith("orders", NavOptionsLambda(nav, 25))
            25 -> NavigationController.navigate(nav, "wishlist", null, 6)
            26 -> NavigationController.navigate(nav, "notifications", null, 6)
            27 -> NavigationController.navigate(nav, "addresses", null, 6)
            else -> NavigationController.navigate(nav, "support", null, 6)
        }
    }
}
