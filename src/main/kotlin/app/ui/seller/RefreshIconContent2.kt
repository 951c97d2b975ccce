/*
 * Draws a refresh icon in AppColors.primary with the content description "Refresh", so screen
 * readers announce it as an action rather than skipping it.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

object RefreshIconContent2 {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerProductsScreenKt.lambda-1.<anonymous> (SellerProductsScreen.kt:70)
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Refresh",
            tint = AppColors.primary
        )
    }
}
