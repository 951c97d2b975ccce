/*
 * Draws the filled Material lock icon without a content description; the object takes no arguments
 * and holds no state.
 */
package app.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object LockIconComposable {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.auth.ComposableSingletons$AuthScreensKt.lambda-14.<anonymous> (AuthScreens.kt:347)
        Icon(imageVector = Icons.Default.Lock, contentDescription = null)
    }
}
