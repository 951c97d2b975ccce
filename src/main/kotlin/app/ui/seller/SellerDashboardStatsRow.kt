/*
 * Formats the dashboard's total revenue and pending order count and shows them side by side as two
 * equal-width DashStatCard tiles, each sending its click to its own callback.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.PendingActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.viewmodel.SellerDashboardState

/**
 * Stats row with Revenue and Pending cards inside a seller dashboard list item.
 */
class SellerDashboardStatsRow(
    @JvmField val dashboardState: SellerDashboardState,
    @JvmField val onRevenueClick: () -> Unit,
    @JvmField val onPendingClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:194)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Null stats fall back to 0.0, and %.0f rounds to whole units, so 1234.56 shows as
            // B$1235 and missing stats show as B$0.
            val revenue = String.format("B\$%.0f", dashboardState.stats?.totalRevenue ?: 0.0)
            // StatCard and DashStatCard are the dashboard's one stat card
            DashStatCard(Icons.Filled.AttachMoney, "Revenue", revenue, Color(4278556265L), Modifier.weight(1.0f), onRevenueClick)
            // The pending count is shown as a plain integer, or 0 when stats is null.
            val pending = (dashboardState.stats?.pendingOrders ?: 0).toString()
            // Both cards take weight 1f, so they split the row width evenly after the 12 dp gap.
            DashStatCard(Icons.Filled.PendingActions, "Pending", pending, Color(4293548044L), Modifier.weight(1.0f), onPendingClick)
        }
    }
}
