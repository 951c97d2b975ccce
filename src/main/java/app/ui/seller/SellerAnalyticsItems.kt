/*
 * Adds the analytics rows to a LazyColumn in a fixed order; each row is a separate item, so the
 * list can recycle them. The recent days and top products sections appear only when their lists
 * hold entries, and the placeholder item always comes last.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.account.ItemRenderer
import com.renroro.app.data.model.SellerAnalytics

// The analytics list (SellerAnalyticsScreen.kt): overview figures, conversion, the sales chart, the recent days
// (newest first) and the top products.
fun LazyListScope.sellerAnalyticsItems(analytics: SellerAnalytics) {
    item { OverviewTitleLambda(this) }
    item {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each card takes weight(1f), so the two share the row's width equally.
            AnalyticStatCard(Icons.Filled.Visibility, "Total Views", analytics.totalViews.toString(), Color(0xFF0891B2), Modifier.weight(1f))
            AnalyticStatCard(Icons.Filled.ShoppingCart, "Total Orders", analytics.totalOrders.toString(), Color(0xFF059669), Modifier.weight(1f))
        }
    }
    item { SellerAnalyticsCardItem(analytics)(this) }
    item { SalesHeaderItem(this) }
    item { SellerAnalyticsCard(analytics)(this) }
    // With no daily sales, both the label and the day rows are left out.
    if (analytics.dailySales.isNotEmpty()) {
        item(content = RecentDaysLabelLambda)
        // Reversing shows the last entry of dailySales first.
        val days = analytics.dailySales.reversed()
        // Items are added by count; ItemRenderer picks the row by its index into the list it was
        // given.
        items(days.size) { ItemRenderer(days, 3)(this, it) }
    }
    // Same rule as for the days: an empty list leaves out the header too.
    if (analytics.topProducts.isNotEmpty()) {
        item { TopProductsHeader(this) }
        val products = analytics.topProducts
        items(products.size) { ItemRenderer(products, 4)(this, it) }
    }
    item { AnalyticsPlaceholder(this) }
}
