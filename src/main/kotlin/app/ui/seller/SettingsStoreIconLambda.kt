/*
 * Shows the filled store icon with no content description; the settings form uses the shared
 * INSTANCE from the companion as the leading icon of its Shop Name field.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class SettingsStoreIconLambda(i: Int) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerSettingsScreenKt.lambda-2.<anonymous> (SellerSettingsScreen.kt:95)
        Icon(Icons.Filled.Store, null)
    }

    companion object {
        @JvmField
        val INSTANCE = SettingsStoreIconLambda(2)
    }
}
