/*
 * Draws a bookings lazy-list item as a horizontal lazy row of entries, with 16dp side padding,
 * 12dp top and bottom padding and 8dp between entries. The entries, the click callback and the
 * selected-state holder are all passed to ScreenContentLambda, which builds the row's content. The
 * item object is itself the function the outer lazy list calls.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.compose.ScreenContentLambda

/**
 * selectedState is passed on as the state holder itself, so the row content receives the holder
 * rather than its current value.
 */
class MyBookingsRowItem(
    val items: List<Any?>,
    val onItemClick: Function1,
    val selectedState: MutableState<Int>,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the row when the change flags match this pattern and the composer allows skipping,
        // keeping the row already composed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1943909226,
                changed,
                -1,
                "com.renroro.app.ui.screens.hotel.MyBookingsScreen.<anonymous>.<anonymous>.<anonymous> (MyBookingsScreen.kt:62)",
            )
        }
        // The two-value PaddingValues means 16dp horizontal and 12dp vertical padding; it applies
        // inside the row's scrolling area around the first and last entries.
        LazyDslKt.LazyRow(
            modifier = null,
            state = null,
            contentPadding = PaddingValues(
                16.dp,
                12.dp,
            ),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = null,
            flingBehavior = null,
            userScrollEnabled = false,
            content = ScreenContentLambda(
                items,
                onItemClick,
                selectedState,
                8,
            ),
            composer,
            24960,
            235,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
