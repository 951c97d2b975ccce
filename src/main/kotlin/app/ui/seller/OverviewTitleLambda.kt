/*
 * Draws the bold 18sp "Overview" heading as a lazy list item. Its output matches
 * OverviewHeaderItem, so a style change made in one is not picked up by the other.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object OverviewTitleLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.larkmoor.app.ui.screens.seller.ComposableSingletons$SellerAnalyticsScreenKt.lambda-2.<anonymous> (SellerAnalyticsScreen.kt:71)
        Text(text = "Overview", fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
