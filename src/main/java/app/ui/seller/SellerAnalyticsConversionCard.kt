/*
 * Returns a composable lambda, meant to run inside a Column, that lays out a round tinted icon
 * badge beside two stacked text lines: a caption and the seller's conversion rate, read from the
 * SellerAnalytics passed in.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.RenroroColors
import com.renroro.app.data.model.SellerAnalytics

/**
 * Card content showing the seller's conversion rate next to a round icon.
 */
fun SellerAnalyticsConversionCard(
    analytics: SellerAnalytics
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 44dp circle filled with a faint tint at 12% alpha frames the trending-up icon.
        Surface(
            modifier = Modifier.size(44.dp),
            shape = CircleShape,
            color = Color(0xFFFBBF24).copy(alpha = 0.12f),
            content = { TrendingUpIconContent() }
        )
        Spacer(Modifier.width(14.dp))
        Column {
            Text(
                text = "Conversion Rate",
                color = RenroroColors.current.textSecondary,
                fontSize = 13.sp
            )
            // conversionRate is printed without scaling, with one decimal and a literal percent
            // sign, so 12.345 becomes "12.3%". String.format follows the default locale, so the
            // decimal separator can differ.
            Text(
                text = String.format("%.1f%%", analytics.conversionRate),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
