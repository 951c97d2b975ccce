/*
 * Renders a lazy list item holding a horizontal, lazily built row of hotel thumbnails, with 16 dp
 * of side padding and 12 dp between items. HotelThumbnailItem fills the row, receiving the detail
 * state and the click callback as given, so taps are reported through onItemClick.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

import com.renroro.app.ui.viewmodel.HotelDetailUiState

import kotlin.jvm.internal.Lambda

class HotelThumbnailRow(val state: HotelDetailUiState, val onItemClick: Function1<*, *>) :
    Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed flags and the composer allow skipping, the previous row is kept and
        // nothing is rebuilt.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1231548045,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:578)"
                )
            }

            LazyRow(
                null,
                null,
                PaddingValues(horizontal = Dp(16.0f)),
                false,
                Arrangement.spacedBy(Dp(12.0f)),
                null,
                null,
                false,
                HotelThumbnailItem(state, onItemClick),
                composer,
                24960,
                235
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
