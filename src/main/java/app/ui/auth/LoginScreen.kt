/*
 * Builds the sign-in screen. Remembered email, password and visibility state is handed, with the
 * callbacks, to LoginScreenContent inside a card. AuthScaffold then places a Register link under
 * the card that calls onRegister.
 */
package app.ui.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

// The sign-in screen: its form card (LoginScreenContent) in the frame it shares with RegisterScreen
@Composable
fun LoginScreen(
    isLoading: Boolean,
    error: String?,
    onLogin: (String, String) -> Unit,
    onRegister: () -> Unit,
    onClearError: () -> Unit,
) {
    // These values start empty each time the screen enters the composition and are kept across
    // recomposition only.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // A single visibility flag, starting false, for the one password field.
    val passwordVisible = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    AuthScaffold("Don't have an account?", "Register", onRegister) {
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp), CardDefaults.cardColors(AppColors.current.cardSurface)) {
            // The holders, not their values, are passed so the form can write into them. Calling
            // the result with this gives the form the card's column scope.
            LoginScreenContent(error, onLogin, isLoading, onClearError, email, focusManager, password, passwordVisible)(this)
        }
    }
}
