/*
 * Draws the filled Material person icon with a null content description; the object has no
 * parameters and no state.
 */
package app.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object PersonIconComposable {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.auth.ComposableSingletons$AuthScreensKt.lambda-10.<anonymous> (AuthScreens.kt:323)
        Icon(imageVector = Icons.Default.Person, contentDescription = null)
    }
}
