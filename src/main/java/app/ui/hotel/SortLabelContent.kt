/*
 * Fills the sort chip's row with a 14.dp sort icon and a short 11.sp label naming the current sort
 * option. The option comes from a shared MutableState<String>. Because its value is read during
 * composition, changing it recomposes this content with the new label.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

class SortLabelContent(
    val sortState: MutableState<String>,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1900266851,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:252)"
                )
            }
            val modifier = Modifier
            // The icon has a null content description, so the label text is what describes the
            // chip.
            IconKt.Icon_ww6aTOc(
                Icons.Filled.Sort, null, modifier.size(14.dp), 0L, composer, 432, 8
            )
            a_2.w(2, modifier, composer, 6)
            val defaultIndex = HotelListComposables.defaultIndex
            // Known keys map to fixed labels, for example "price_low" to "Price ↑" and "rating" to
            // "Rating". Any other string, such as "distance", falls through to "Best".
            TextKt.Text__4IGK_g(
                when (sortState.value) {
                    "price_low" -> "Price ↑"
                    "rating" -> "Rating"
                    "popular" -> "Popular"
                    else -> "Best"
                },
                null, 0L, 11.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3072, 0, 131062
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}
