/*
 * Binds one click callback to a numeric variant and draws a different element for each variant.
 * Two invoke overloads exist, and the receiver scope at the call site picks which one runs. The
 * LazyItemScope overload draws a SectionHeader whose see-all action is onClick, and the RowScope
 * overload draws an IconButton with onClick and a per-screen icon.
 */
package app.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.ui.seller.AnalyticsIconProvider
import app.ui.seller.EarningsIconProvider
import app.ui.seller.OrdersIconProvider
import app.ui.seller.ProductsIconProvider
import app.ui.seller.ReviewsIconProvider

// Variants 0-2 render home section headers, the others the action button of a seller screen's top bar.
class SectionLambda(
    val variant: Int,
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only 0 and 1 are matched exactly. Any other value shows the Trending header, including 3
        // to 6 if this overload is called from a list item.
        when (variant) {
            // com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:365)
            0 -> SectionHeader(title = "Latest News", onSeeAll = onClick)
            // com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:300)
            1 -> SectionHeader(title = "Featured", onSeeAll = onClick)
            // com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:322)
            else -> SectionHeader(title = "Trending", onSeeAll = onClick)
        }
    }

    @Composable
    operator fun invoke(scope: RowScope) {
        // Values 3 to 6 pick their own icon providers. Anything else gets the reviews icon,
        // including 0 to 2 if this overload is called in a row.
        when (variant) {
            // com.renroro.app.ui.screens.seller.SellerAnalyticsScreen.<anonymous>.<anonymous> (SellerAnalyticsScreen.kt:43)
            3 -> IconButton(onClick = onClick, content = AnalyticsIconProvider.iconContent)
            // com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous> (SellerEarningsScreen.kt:36)
            4 -> IconButton(onClick = onClick, content = EarningsIconProvider.iconContent)
            // com.renroro.app.ui.screens.seller.SellerOrdersScreen.<anonymous>.<anonymous> (SellerOrdersScreen.kt:41)
            5 -> IconButton(onClick = onClick, content = OrdersIconProvider.iconContent)
            // com.renroro.app.ui.screens.seller.SellerProductsScreen.<anonymous>.<anonymous> (SellerProductsScreen.kt:69)
            6 -> IconButton(onClick = onClick, content = ProductsIconProvider.iconContent)
            // com.renroro.app.ui.screens.seller.SellerReviewsScreen.<anonymous>.<anonymous> (SellerReviewsScreen.kt:46)
            else -> IconButton(onClick = onClick, content = ReviewsIconProvider.iconContent)
        }
    }
}
