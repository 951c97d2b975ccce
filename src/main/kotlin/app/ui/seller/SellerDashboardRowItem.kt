/*
 * Shows state.topProducts in a horizontally scrolling LazyRow with 12 dp gaps, one item per
 * product. Each item is drawn by ItemRenderer, which gets the list, the number 5, the item's scope
 * and its index.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.account.ItemRenderer
import com.renroro.app.ui.viewmodel.SellerDashboardState

// The dashboard's row of top products.
class SellerDashboardRowItem(
    val state: SellerDashboardState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:376)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            val topProducts = state.topProducts
            // An empty topProducts list gives zero items, so the row is empty.
            items(topProducts.size) { ItemRenderer(topProducts, 5)(this, it) }
        }
    }
}
