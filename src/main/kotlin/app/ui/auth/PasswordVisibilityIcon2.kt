/*
 * Picks between the crossed-out eye icon while passwordVisibleState is true and the open eye icon
 * otherwise, and redraws when that state changes.
 */
package app.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PasswordVisibilityIcon2(val passwordVisibleState: MutableState<Boolean>) {
@Composable
operator fun invoke() {
            // com.sampleshop.app.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:368)
            val icon = if (passwordVisibleState.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
            // The content description is null, so screen readers do not announce this icon.
            Icon(
                icon, null as String?
            )
}
}
