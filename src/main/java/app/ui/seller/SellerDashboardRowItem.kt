/*
 * Lazy list item that lays out the dashboard's status breakdown as a horizontally scrolling row of
 * chips, one per entry, spaced 12 dp apart. Each instance reads the SellerDashboardState it was
 * built with.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.viewmodel.SellerDashboardState
import kotlin.jvm.internal.Lambda

class SellerDashboardRowItem(
    state: SellerDashboardState
) : Lambda<Unit>(3),
Function3<LazyItemScope, Composer, Int, Unit> {
val state = state
override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
val `$this$item` = p1
val `$composer` = p2
val `$changed` = p3

// Skipped as a whole when the masked change bits equal 16 and the composer is skipping.
if (`$changed` and 0x51 == 16 && `$composer`.skipping) {
	`$composer`.skipToGroupEnd()
} else {
	if (isTraceInProgress()) {
		traceEventStart(1389901068, `$changed`, -1, "com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:376)")
	}

	LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
		// toList() turns the breakdown into pairs, and each pair is rebuilt and handed to
		// SellerStatusChip; an empty breakdown yields an empty row.
		items(state.statusBreakdown.toList()) { active ->
			SellerStatusChip(Pair(active.first, active.second))
		}
	}

	if (isTraceInProgress()) {
		traceEventEnd()
	}
}
}
}
