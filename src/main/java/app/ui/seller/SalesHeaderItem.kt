/*
 * Emits the fixed bold 16 sp heading text for last-30-day sales, taking a LazyItemScope so it fits
 * as lazy list item content.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object SalesHeaderItem {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Text("Last 30 Days Sales", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
