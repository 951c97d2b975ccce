/*
 * Lays out the seller dashboard's first stats row as a lazy-list item: two stat cards, for
 * products and for orders, spaced 12 dp apart. Each card's count comes from the dashboard state's
 * stats, and each click goes to the callback passed in for that card.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.SellerDashboardState

// The dashboard's first stats row: products and orders.
class DashboardStatsRow(
    @JvmField val state: SellerDashboardState,
    @JvmField val onProductsClick: () -> Unit,
    @JvmField val onOrdersClick: () -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:170)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // When stats is null the count falls back to 0, so the card shows "0" instead of
            // failing.
            val productsText = (state.stats?.totalProducts ?: 0).toString()
            // A weight of 1 on both cards splits the row's width evenly between them after the 12
            // dp gap.
            DashStatCard(Icons.Filled.Inventory2, "Products", productsText, AppColors.Primary, Modifier.weight(1.0f), onProductsClick)
            val ordersText = (state.stats?.totalOrders ?: 0).toString()
            // The orders card gets its own fixed colour, while the products card uses the theme's
            // primary colour.
            DashStatCard(Icons.Filled.ShoppingCart, "Orders", ordersText, Color(4278751666L), Modifier.weight(1.0f), onOrdersClick)
        }
    }
}
