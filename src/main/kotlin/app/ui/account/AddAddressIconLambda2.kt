/*
 * Draws the same plus icon and description as AddAddressIconLambda1, but tinted onPrimary for
 * drawing on a primary-coloured surface.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

object AddAddressIconLambda2 {
    /**
     * Takes no state, so the single object instance can be reused on every composition.
     */
    @Composable
    operator fun invoke() {
            // com.renroro.app.ui.screens.account.ComposableSingletons$AddressesScreenKt.lambda-2.<anonymous> (AddressesScreen.kt:56)
            Icon(
                Icons.Filled.Add,
                "Add Address",
                tint = AppColors.onPrimary,
            )
    }
}
