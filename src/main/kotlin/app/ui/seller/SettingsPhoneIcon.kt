/*
 * Shows the filled phone icon with no content description; the settings form uses the shared
 * INSTANCE from the companion as the Contact Phone field's leading icon.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class SettingsPhoneIcon(arity: Int) {

    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerSettingsScreenKt.lambda-8.<anonymous> (SellerSettingsScreen.kt:126)
        Icon(Icons.Filled.Phone, null)
    }

    companion object {
        @JvmField
        val INSTANCE = SettingsPhoneIcon(2)
    }
}
