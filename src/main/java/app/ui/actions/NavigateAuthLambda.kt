package app.ui.actions

import androidx.compose.runtime.State
import navigation.AppNavigator
import navigation.NavigationController
import session.SessionState

// Opens notifications (kind 0) or the wallet when signed in, otherwise the login screen.
class NavigateAuthLambda(
    val kind: Int,
    val loggedIn: State<Boolean>,
    val navController: AppNavigator
) : Function0<Unit> {
    override fun invoke() = navigate()
    fun navigate() {
        when (kind) {
            0 -> if (SessionState.isLoggedIn(loggedIn)) {
                NavigationController.navigate(navController, "notifications", null, 6)
            } else {
                NavigationController.navigate(navController, "login", null, 6)
            }
            else -> if (SessionState.isLoggedIn(loggedIn)) {
                NavigationController.navigate(navController, "wallet", null, 6)
            } else {
                NavigationController.navigate(navController, "login", null, 6)
            }
        }
    }
}
