/*
 * Wraps PendingPayoutCard in a full-width card with 12 dp corners, tinted by the colour 0xFFEA580C
 * at alpha 0.1f.
 */
package app.ui.seller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.viewmodel.SellerEarningsState

// The earnings list's pending payout card.
class SellerEarningsCardItem(
    val state: SellerEarningsState
) {
    /**
     * The LazyItemScope is not read; PendingPayoutCard receives the whole earnings state and runs
     * inside the card's ColumnScope.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous>.<anonymous> (SellerEarningsScreen.kt:107)
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFFEA580C).copy(alpha = 0.1f)),
            content = { PendingPayoutCard(state)(this) }
        )
    }
}
