/*
 * Shows the dashboard's rating summary as one card, with the average rating and review count on
 * the left and the active product count pushed to the right edge. All three values come from
 * state.stats and fall back to zero while stats is null, so the card can render before stats
 * arrive. The card background comes from RenroroColors, and the secondary text colour comes from
 * AppTheme.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.SellerDashboardState
import app.ui.theme.AppTheme
import app.ui.theme.RenroroColors

class SummaryCardItem(
    private val state: SellerDashboardState
) {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:219)
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = RenroroColors.current.cardSurface),
        ) {
            // com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:224)
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The star's tint is a fixed colour literal, so it does not change with the theme.
                Icon(imageVector = Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(28.dp), tint = Color(0xFFFBBF24))
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    // %.1f rounds to one decimal in the default locale's style, so avgRating 4.26
                    // shows as 4.3 and null stats show as 0.0.
                    Text(text = "%.1f".format(state.stats?.avgRating ?: 0.0), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    // For example, totalReviews 15 shows as "15 reviews".
                    Text(text = "${state.stats?.totalReviews ?: 0} reviews", fontSize = 13.sp, color = AppTheme.colors.textSecondary)
                }
                // The weighted spacer takes all the leftover width, pushing the active products
                // text to the card's right edge.
                Spacer(modifier = Modifier.weight(1.0f))
                // This shows 0 active products when stats is null.
                Text(text = "${state.stats?.activeProducts ?: 0} active products", fontSize = 13.sp, color = AppTheme.colors.textSecondary)
            }
        }
    }
}
