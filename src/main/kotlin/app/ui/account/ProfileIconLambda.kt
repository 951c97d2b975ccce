/*
 * Draws the filled at-sign icon with no content description.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AlternateEmail
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class ProfileIconLambda {
    // com.renroro.app.ui.screens.account.ComposableSingletons$ProfileScreenKt.lambda-4.<anonymous> (ProfileScreen.kt:79)
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.AlternateEmail, null)
    }

    companion object {
        @JvmField
        val instance = ProfileIconLambda()
    }
}
