/*
 * Four objects each hold one refresh-icon composable for a seller screen's top bar. Each is an
 * object property, so its lambda is built once and the same instance is reused on every
 * recomposition.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

// The refresh icons of the seller screens' top bars (ComposableSingletons of each screen's file)
object AnalyticsIconProvider {
    val iconContent: @Composable () -> Unit = { RefreshIconContent() }
}

object EarningsIconProvider {
    val iconContent: @Composable () -> Unit = { RefreshIcon() }
}

object OrdersIconProvider {
    val iconContent: @Composable () -> Unit = { SellerOrdersRefreshIcon() }
}

object ReviewsIconProvider {
    /**
     * Unlike the other three, this lambda draws the icon inline, tinted with the accent colour and
     * labelled "Refresh" for screen readers.
     */
    val iconContent: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = "Refresh", tint = AppColors.accent) }
}
