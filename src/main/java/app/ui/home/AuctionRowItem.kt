/*
 * Renders one home-screen list item: a horizontally scrolling row of auction entries, then an 8dp
 * gap below it. It is called as a three-argument composable function object. It passes the
 * captured state and click callback to HomeLazyRowContent, which supplies the row's items.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

import com.renroro.app.ui.viewmodel.HomeUiState

internal class AuctionRowItem(
    private val state: HomeUiState,
    private val onItemClick: (String) -> Unit,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the masked change bits equal 16 and the composer reports skipping, the earlier
        // output is kept and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is guarded by isTraceInProgress at both ends, so no events are emitted unless a
        // trace is active.
        if (isTraceInProgress()) {
            traceEventStart(
                -772978283,
                changed,
                -1,
                "com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:347)",
            )
        }

        // The 16dp horizontal content padding insets the first and last items, and the 12dp
        // arrangement separates neighbouring items.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = HomeLazyRowContent(state, onItemClick, 2),
        )
        Spacer(modifier = Modifier.height(8.dp))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
