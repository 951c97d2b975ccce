/*
 * Draws a decorative email icon at the default size and tint, with no content description.
 * INSTANCE is one shared object for callers to reuse.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class EmailIconLambda2(i: Int) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerSettingsScreenKt.lambda-6.<anonymous> (SellerSettingsScreen.kt:117)
        Icon(Icons.Filled.Email, null)
    }

    companion object {
        @JvmField
        val INSTANCE = EmailIconLambda2(2)
    }
}
