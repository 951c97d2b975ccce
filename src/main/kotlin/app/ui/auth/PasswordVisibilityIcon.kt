/*
 * Shows the eye icon for a password field: the crossed-out eye while passwordVisible is true, and
 * the open eye otherwise. Because the icon reads the state during composition, it recomposes
 * whenever the flag flips.
 */
package app.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PasswordVisibilityIcon(val passwordVisible: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // com.example.app.ui.screens.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:153)
        Icon(
            if (passwordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
            contentDescription = null
        )
    }
}
