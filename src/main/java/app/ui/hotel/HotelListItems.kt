/*
 * Renders one entry of the hotel list per index as a composable function object. Each entry holds
 * the card for uiState.hotels[index] and a 12.dp spacer. For one index near the end, it also adds
 * a launched effect built from onLoadMore. The card's click action is made per item from
 * onHotelClick and that hotel, while the effect lambda is remembered and rebuilt only when
 * onLoadMore changes.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Item content of the hotels list in `HotelListScreen`: a hotel card followed by
 * a spacer. When the item three from the end is shown, [onLoadMore] is started
 * in a launched effect.
 */
class HotelListItems(
    private val uiState: com.renroro.app.ui.viewmodel.HotelListUiState,
    private val onLoadMore: () -> Unit,
    private val onHotelClick: (com.renroro.app.data.model.Hotel) -> Unit
) : kotlin.jvm.functions.Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, p2: Composer, p3: Int) {
        var p3 = p3
        // Here the index is the tracked parameter. When bits 0x0070 are zero its state is unknown,
        // so comparing the index sets 0x0020 if it changed or 0x0010 if it did not.
        if ((p3 and 0x0070) == 0) {
            p3 = p3 or (if (p2.changed(index)) 0x0020 else 0x0010)
        }
        if ((p3 and 0x02D1) == 0x0090 && p2.skipping) p2.skipToGroupEnd() else {
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(
                -33581280,
                p3,
                -1,
                "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:330)"
            )
            val hotel = uiState.hotels[index]
            HotelCard(
                hotel = hotel,
                onClick = HotelSlugAction(onHotelClick, hotel, 2),
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                composer = p2,
                i = 0x0188,
                j = 0x0000,
            )
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(12.dp))
            // Example: with 20 hotels only index 17 matches. With fewer than 3 hotels the target
            // is negative, so no item starts the effect.
            if (index == uiState.hotels.size - 3) {
                p2.startReplaceableGroup(-935433279)
                val changedInstance = p2.changedInstance(onLoadMore)
                var effect = p2.rememberedValue()
                if (changedInstance || effect === Composer.Empty) {
                    effect = LoadMoreEffect(onLoadMore, null)
                    p2.updateRememberedValue(effect)
                }
                p2.endReplaceableGroup()
                // Because the effect is keyed on Unit, it starts when this item's effect enters
                // composition and is not restarted when the remembered lambda is replaced.
                @Suppress("UNCHECKED_CAST")
                LaunchedEffect(
                    key1 = Unit,
                    block = effect as suspend CoroutineScope.() -> Unit,
                )
            }
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
        }
    }
}
