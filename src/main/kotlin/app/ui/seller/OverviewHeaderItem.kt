/*
 * Draws the bold 18sp "Overview" heading as one lazy list item, in the default text colour and
 * with no padding of its own.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object OverviewHeaderItem {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerDashboardScreenKt.lambda-5.<anonymous> (SellerDashboardScreen.kt:166)
        Text(text = "Overview", fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
