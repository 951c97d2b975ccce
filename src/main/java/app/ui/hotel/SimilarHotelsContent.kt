/*
 * Adds the detail state's similar hotels to a lazy list as fixed-width hotel cards, each opening
 * the tapped hotel's slug through onSimilarClick.
 */
package app.ui.hotel

import androidx.compose.foundation.lazy.LazyListScope
import com.renroro.app.ui.viewmodel.HotelDetailUiState
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SimilarHotelsContent(
    private val state: HotelDetailUiState,
    private val onSimilarClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Count, keys and content types all read this one list, so each index means the same hotel
        // everywhere.
        val similar = state.similar
        scope.items(
            count = similar.size,
            key = HotelListLazyContent(23, similar, ItemKeyMapper.SIM_HOTEL) as (Int) -> Any,
            contentType = HotelListLazyContent(24, similar, ItemKeyMapper.NO_KEY_MODE_5),
        ) { index ->
            val hotel = similar[index]
            // A fixed 260dp width keeps every card the same size whatever its content.
            HotelListComposables.HotelCard(
                hotel = hotel,
                onClick = HotelSlugAction(onSimilarClick, hotel, 1),
                modifier = Modifier.width(260.dp),
            )
        }
    }
}
