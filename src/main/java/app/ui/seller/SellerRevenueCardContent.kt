/*
 * Draws a seller revenue card inside a column: total revenue and total orders summed over every
 * daily sale, a bar chart of up to the last 30 days, and the first and last dates as axis labels.
 * Bar heights are scaled against the largest daily revenue, so the best day fills the 100dp chart
 * height. The totals and the axis labels use all of dailySales, while the bars use only the
 * trailing 30 entries.
 */
package app.ui.seller

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import com.renroro.app.data.model.SellerAnalytics

@Composable
fun ColumnScope.SellerRevenueCardContent(analytics: SellerAnalytics) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.Top
    ) {
        val totalRevenue = analytics.dailySales.sumOf { it.revenue }
        val totalOrders = analytics.dailySales.sumOf { it.orders }
        // With no sales, the maximum falls back to 1.0. If every revenue is zero, the maximum is
        // 0, and the chart below sets every bar fraction to 0.
        val maxRevenue = analytics.dailySales.maxOfOrNull { it.revenue } ?: 1.0

        // Header row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(verticalArrangement = Arrangement.Top) {
                Text(
                    "Total Revenue",
                    fontSize = 11.sp,
                    color = AppTheme.colors.textSecondary
                )
                // Formats to two decimals using the default locale; for example, 1234.5 becomes
                // B$1234.50.
                Text(
                    "B$${String.format("%.2f", totalRevenue)}",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    "Total Orders",
                    fontSize = 11.sp,
                    color = AppTheme.colors.textSecondary
                )
                Text(
                    "$totalOrders",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Spacer(modifier = Modifier.height(14.dp))

        // Bar chart — last 30 days
        val chartData = analytics.dailySales.takeLast(30)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Example: a revenue of 50 against a maximum of 200 gives a fraction of 0.25, which is
            // a 25dp bar.
            chartData.forEach { day ->
                val heightFraction = if (maxRevenue > 0)
                    (day.revenue / maxRevenue).toFloat() else 0f
                // weight(1f) splits the width equally among the bars. coerceAtLeast(0.02f) keeps
                // zero-revenue days visible as a 2dp stub, drawn in gray instead of the primary
                // color.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(heightFraction.coerceAtLeast(0.02f))
                        .clip(RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp))
                        .background(
                            if (day.revenue > 0) AppColors.primary
                            else Color(0xFFE2E8F0)
                        )
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        // X-axis labels
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Shows the last five characters of the first entry's date, or an empty label when
            // there is no data. Because this reads the full list, with more than 30 days the label
            // names a date earlier than the first bar.
            Text(
                analytics.dailySales.firstOrNull()?.date?.let { it.takeLast(5) } ?: "",
                color = AppTheme.colors.textSecondary,
                fontSize = 9.sp
            )
            Text(
                analytics.dailySales.lastOrNull()?.date?.let { it.takeLast(5) } ?: "",
                color = AppTheme.colors.textSecondary,
                fontSize = 9.sp
            )
        }
    }
}
