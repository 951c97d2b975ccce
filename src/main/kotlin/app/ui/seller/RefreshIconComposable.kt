/*
 * Draws a refresh icon tinted AppColors.iconTint. Its "Refresh" content description lets screen
 * readers announce the icon.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

// com.renroro.app.ui.screens.seller.ComposableSingletons$SellerDashboardScreenKt.lambda-1 (SellerDashboardScreen.kt:55)
object RefreshIconComposable {
    @Composable
    operator fun invoke() {
            Icon(Icons.Default.Refresh, "Refresh", tint = AppColors.iconTint)
    }
}
