/*
 * Draws the filled plus icon in the app's primary colour, with "Add Address" as the content
 * description that accessibility services read.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

object AddAddressIconLambda1 {
    /**
     * Takes no state, so the single object instance can be reused on every composition.
     */
    @Composable
    operator fun invoke() {
            // com.renroro.app.ui.screens.account.ComposableSingletons$AddressesScreenKt.lambda-1.<anonymous> (AddressesScreen.kt:45)
            Icon(
                Icons.Filled.Add,
                "Add Address",
                tint = AppColors.primary,
            )
    }
}
