/*
 * Renders the fixed, bold, 16sp "Top Products" heading as one lazy-list item. It holds no state,
 * so every call draws the same text.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TopProductsHeader {
    /**
     * Invoked with the item's LazyItemScope, like the other lazy-list pieces.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerAnalyticsScreenKt.lambda-6.<anonymous> (SellerAnalyticsScreen.kt:199)
        Text(
            text = "Top Products",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
