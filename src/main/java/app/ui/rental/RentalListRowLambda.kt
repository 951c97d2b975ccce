/*
 * Emits one lazy-list item holding a horizontal LazyRow of featured properties, followed by a 16dp
 * gap. The row's items come from RentalListFeaturedRowLambda, which receives the same uiState and
 * the click callback. Like the other item bodies here, it skips composition when its change bits
 * allow and brackets its work in a trace section used only while tracing is active.
 */
package app.ui.rental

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

import com.renroro.app.data.model.Property
import com.renroro.app.ui.viewmodel.RentalListUiState

import kotlin.jvm.internal.Lambda

internal class RentalListRowLambda(
    private val uiState: RentalListUiState,
    private val onItemClick: (Property) -> Unit,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(
        `$this$item`: LazyItemScope,
        composer: Composer,
        `$changed`: Int,
    ): Unit {
        // Skips only when (changed and 81) equals 16 and the composer is skipping; for example,
        // $changed = 16 skips, while 17 gives 17 and composes.
        if ((`$changed` and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -711645112,
                `$changed`,
                -1,
                "com.renroro.app.ui.screens.rental.RentalListScreen.<anonymous>.<anonymous>.<anonymous> (RentalListScreen.kt:253)",
            )
        }
        // Uses 16dp padding only at the row's start and end, with 12dp between cards. onItemClick
        // is forwarded untouched to the featured items.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = RentalListFeaturedRowLambda(uiState, onItemClick),
        )
        // Sits after the LazyRow inside the same item, so the gap scrolls with the row and
        // separates it from whatever follows.
        Spacer(Modifier.height(16.dp))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
