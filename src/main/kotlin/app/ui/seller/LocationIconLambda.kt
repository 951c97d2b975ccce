/*
 * Draws a decorative location pin icon at the default size and tint. The companion field
 * `lambda-10` holds one shared instance for callers to reuse.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class LocationIconLambda {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerSettingsScreenKt.lambda-10.<anonymous> (SellerSettingsScreen.kt:135)
        Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null)
    }

    companion object {
        public val `lambda-10`: LocationIconLambda = LocationIconLambda()
    }
}
