/*
 * Picks the trailing eye icon from a shared boolean state: when the state is true the crossed-out
 * VisibilityOff icon is drawn, otherwise Visibility, with no content description.
 */
package app.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Eye icon that shows whether the password text is currently visible. */
class PasswordVisibilityIcon3(
    val visibleState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Icon(
            if (visibleState.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
            null,
        )
    }
}
