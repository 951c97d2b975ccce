package app.ui.compose

import app.ui.compose2.NavigationHostController
import app.ui.navigation.NavOptionsLambdas

/**
 * A navigation action shared by several screens; [kind] selects whether it
 * goes back or which route it opens.
 */
class NavigateLambda(
    val navController: NavigationHostController,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> navController.navigate("register")
            4 -> navController.navigate("login")
            7 -> navController.navigateWithOptions("home", NavOptionsLambdas.homeOptions)
            16 -> navController.navigate("support/new")
            21 -> navController.navigate("seller/products")
            22 -> navController.navigate("seller/orders")
            23 -> navController.navigate("seller/earnings")
            24 -> navController.navigate("seller/reviews")
            25 -> navController.navigate("seller/settings")
            26 -> navController.navigate("seller/analytics")
            28 -> navController.navigate("seller/register")
            0, 2, 3, 5, 6, in 8..15, in 17..20, 27 -> navController.popBackStack()
            else -> navController.navigateWithOptions("garage-sales", NavOptionsLambdas.garageSalesOptions)
        }
    }
}
