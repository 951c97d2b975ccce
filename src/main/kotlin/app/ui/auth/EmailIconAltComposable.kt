/*
 * Draws the filled Material email icon with no content description, so accessibility services skip
 * it; it takes no arguments and keeps no state.
 */
package app.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object EmailIconAltComposable {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.auth.ComposableSingletons$AuthScreensKt.lambda-3.<anonymous> (AuthScreens.kt:130)
        Icon(imageVector = Icons.Default.Email, contentDescription = null)
    }
}
