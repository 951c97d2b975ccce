/*
 * Composable lambda drawing a Refresh icon in the fixed secondary colour, labelled "Refresh" for
 * accessibility services.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

val RefreshIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Refresh,
        contentDescription = "Refresh",
        tint = AppColors.secondary
    )
}
