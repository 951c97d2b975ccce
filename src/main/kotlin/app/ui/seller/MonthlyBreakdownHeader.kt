/*
 * Draws the "Monthly Breakdown" section heading as a lazy list item in bold 16sp with the default
 * text colour. The companion field instance is one shared object for callers to reuse.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Section header of the seller earnings list.
class MonthlyBreakdownHeader(arity: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerEarningsScreenKt.lambda-2.<anonymous> (SellerEarningsScreen.kt:134)
        Text(text = "Monthly Breakdown", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    companion object {
        @JvmField
        val instance = MonthlyBreakdownHeader(3)
    }
}
