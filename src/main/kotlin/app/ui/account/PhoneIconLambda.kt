/*
 * Draws the filled phone icon at its default size and tint with no content description, so it is
 * treated as decorative.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object PhoneIconLambda {
    // com.renroro.app.ui.screens.account.ComposableSingletons$ProfileScreenKt.lambda-10.<anonymous> (ProfileScreen.kt:105)
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Phone, contentDescription = null)
    }
}
