/*
 * Draws the filled refresh icon tinted with the accent color and labeled "Refresh" for
 * accessibility services. It is a stateless object called like a composable function.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

object SellerOrdersRefreshIcon {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Refresh",
            tint = AppColors.accent,
        )
    }
}
