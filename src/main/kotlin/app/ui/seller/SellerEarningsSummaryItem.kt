/*
 * Shows this week's and this month's earnings side by side as two equal-width EarningsStatCard
 * tiles, reading both amounts from the SellerEarningsState given at construction.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.viewmodel.SellerEarningsState

// ── Internal: Earnings Summary (Week / Month) ─────────────────────────────────

class SellerEarningsSummaryItem(private val earningsState: SellerEarningsState) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous>.<anonymous> (SellerEarningsScreen.kt:85)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            // A null earnings object shows 0.0 for the week; the amount is passed as a number, so
            // EarningsStatCard handles its formatting.
            EarningsStatCard(Icons.Default.CalendarToday, "This Week", earningsState.earnings?.thisWeek ?: 0.0, Color(0xFF0891B2), Modifier.weight(1.0f))
            // Both cards have weight 1f and split the width after the 12 dp gap; Alignment.Top
            // keeps their tops level if their heights differ.
            EarningsStatCard(Icons.Default.DateRange, "This Month", earningsState.earnings?.thisMonth ?: 0.0, Color(0xFF059669), Modifier.weight(1.0f))
        }
    }
}
