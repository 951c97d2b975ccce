/*
 * Supplies a fixed email icon as a reusable composable lambda with no captured state.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private object EmailIconLambda : (Composer, Int) -> ComposeUnit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // A null content description marks the icon as decorative for accessibility services.
        Icon(Icons.Filled.Email, null)
    }
}
