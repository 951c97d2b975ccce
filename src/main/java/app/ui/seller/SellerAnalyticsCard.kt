/*
 * Wraps seller analytics in a full-width card with 12dp rounded corners and the theme's card
 * surface color. The body is drawn by SellerRevenueCardContent from the same analytics object.
 */
package app.ui.seller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.renroro.app.data.model.SellerAnalytics

class SellerAnalyticsCard(
    val analytics: SellerAnalytics,
) {
    /**
     * The analytics reference is fixed when the card is built, so showing other figures takes a
     * new SellerAnalyticsCard instance.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
        ) {
            SellerRevenueCardContent(analytics)
        }
    }
}
