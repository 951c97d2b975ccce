/*
 * Maps an integer code to one call on the held controller, so a single class can serve as the
 * click handler for many screens. The code is fixed at construction, and every invoke repeats the
 * same navigation.
 */
package app.ui.compose

import androidx.navigation.NavHostController
import app.ui.actions.NavActionLambda

/**
 * A navigation action shared by several screens; [kind] selects whether it
 * goes back or which route it opens.
 */
class NavigateLambda(
    val navController: NavHostController,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> navController.navigate("register")
            4 -> navController.navigate("login")
            // Only the home and garage-sales routes pass an extra options argument from
            // NavActionLambda. The other routes use the controller's default navigation.
            7 -> navController.navigate("home", NavActionLambda.navAction10)
            16 -> navController.navigate("support/new")
            21 -> navController.navigate("seller/products")
            22 -> navController.navigate("seller/orders")
            23 -> navController.navigate("seller/earnings")
            24 -> navController.navigate("seller/reviews")
            25 -> navController.navigate("seller/settings")
            26 -> navController.navigate("seller/analytics")
            28 -> navController.navigate("seller/register")
            // Every code from 0 to 28 is matched above or here. Only codes below 0 or above 28
            // reach the else branch, which opens garage-sales.
            0, 2, 3, 5, 6, in 8..15, in 17..20, 27 -> navController.popBackStack()
            else -> navController.navigate("garage-sales", NavActionLambda.navAction27)
        }
    }
}

typealias NavigateAction = NavigateLambda
typealias IdentityMapper = NavigateLambda
