/*
 * Reads loggedIn.value at click time, so the destination follows the sign-in state when the
 * handler runs, not when it was created; signed-out users always go to login.
 */
package app.ui.actions

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

// Opens notifications (kind 0) or the wallet when signed in, otherwise the login screen.
class NavigateAuthLambda(
    val kind: Int,
    val loggedIn: State<Boolean>,
    val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() = navigate()
    fun navigate() {
        when (kind) {
            0 -> if (loggedIn.value) {
                navController.navigate("notifications")
            } else {
                navController.navigate("login")
            }
            else -> if (loggedIn.value) {
                navController.navigate("wallet")
            } else {
                navController.navigate("login")
            }
        }
    }
}

/**
 * Another name for NavigateAuthLambda, not a separate type.
 */
typealias StateNavAction = NavigateAuthLambda
