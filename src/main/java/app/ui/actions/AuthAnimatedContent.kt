/*
 * Renders the login or register screen for a navigation destination, picking by kind: 0 gives
 * login and any other value gives register. Both screens get the loading flag and error from the
 * auth state, a submit callback bound to the auth view model, a navigation action and an
 * error-clearing action. invoke forwards to renderContent, so an instance can be called the way
 * NavHost calls a destination's content.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.camera.ui.ComposeActionLambda
import app.ui.auth.LoginScreen
import app.ui.auth.RegisterScreen
import app.ui.compose.NavigateAction
import com.renroro.app.ui.viewmodel.AuthUiState
import com.renroro.app.ui.viewmodel.AuthViewModel

class AuthAnimatedContent(
    private val authState: State<AuthUiState>,
    private val authViewModel: AuthViewModel,
    private val navController: NavHostController,
    private val kind: Int
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent(`$this$composable`: AnimatedContentScope, it: NavBackStackEntry) {
        // Reading authState.value during composition subscribes this content to it, so a change in
        // loading or error recomposes the screen.
        when (kind) {
            0 -> {
                LoginScreen(
                    this.authState.value.isLoading,
                    this.authState.value.error,
                    ComposeActionLambda(this.authViewModel, 1) as (String, String) -> Unit,
                    NavigateAction(this.navController, 1),
                    AuthClearErrorAction(this.authViewModel, 0)
                )
            }
            else -> {
                // Register passes 10 to NavigateAction where login passes 1, and 1 to
                // AuthClearErrorAction where login passes 0.
                RegisterScreen(
                    this.authState.value.isLoading,
                    this.authState.value.error,
                    AuthRegisterLambda(this.authViewModel),
                    NavigateAction(this.navController, 10),
                    AuthClearErrorAction(this.authViewModel, 1)
                )
            }
        }
    }

    @Composable
    operator fun invoke(`$this$composable`: AnimatedContentScope, it: NavBackStackEntry) {
        renderContent(`$this$composable`, it)
    }
}
