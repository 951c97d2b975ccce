/*
 * Emits the filled Material email icon with a null content description; the object has no
 * parameters or state, so every call draws the same icon.
 */
package app.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object EmailIconComposable {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.auth.ComposableSingletons$AuthScreensKt.lambda-12.<anonymous> (AuthScreens.kt:335)
        Icon(imageVector = Icons.Default.Email, contentDescription = null)
    }
}
