/*
 * Renders one lazy-list item that holds a horizontal LazyRow, whose contents come from
 * LoadingLambda built from the detail UI state. When the item's inputs are unchanged it can skip
 * itself entirely. Otherwise it composes the row inside a trace section that is opened only while
 * tracing is active.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.RentalDetailUiState

import kotlin.jvm.internal.Lambda

internal class RentalDetailRowLambda(private val uiState: RentalDetailUiState) :
    Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(
        `$this$item`: LazyItemScope,
        composer: Composer,
        `$changed`: Int,
    ): Unit {
        // Skips when the masked change bits equal 16 and the composer allows skipping. For
        // $changed = 16, 16 and 81 gives 16, so the group is skipped. For 17 the low bit survives,
        // the result is 17, and the row is composed.
        if ((`$changed` and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1308496913,
                `$changed`,
                -1,
                "com.renroro.app.ui.screens.rental.RentalDetailScreen.<anonymous>.<anonymous>.<anonymous> (RentalDetailScreen.kt:138)",
            )
        }
        // Uses 16dp side padding and 8dp top and bottom padding, with items 8dp apart. uiState is
        // handed unchanged to LoadingLambda, which fills the row.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = LoadingLambda(uiState),
        )
        // Closes the section under the same tracing check used to open it, so every start is
        // paired with one end.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
