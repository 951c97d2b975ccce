/*
 * Lays out three quick action chips for products, orders and earnings in one full-width row with
 * 12dp gaps, each chip getting its own callback from the constructor. Every chip has weight 1, so
 * they split the width left after the gaps evenly: a 360dp row gives (360 − 24) / 3 = 112dp per
 * chip. weight comes from the Row's scope, so the chips must stay directly inside this Row.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Wallet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The dashboard's first row of quick actions: products, orders and earnings.
class DashboardStatsRow2(
    @JvmField val productsSlot: () -> Unit,
    @JvmField val ordersSlot: () -> Unit,
    @JvmField val earningsSlot: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:258)
        // Row of three equally weighted quick action chips
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            QuickActionChip(Icons.Filled.Inventory, "Products", productsSlot, Modifier.weight(1.0f))
            QuickActionChip(Icons.Filled.Receipt, "Orders", ordersSlot, Modifier.weight(1.0f))
            QuickActionChip(Icons.Filled.Wallet, "Earnings", earningsSlot, Modifier.weight(1.0f))
        }
    }
}
