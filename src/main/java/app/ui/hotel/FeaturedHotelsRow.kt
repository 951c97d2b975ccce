/*
 * Adds the featured hotels from the list UI state to a lazy list, one item per hotel, and draws
 * each one as a fixed-width card whose click reaches the given callback.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renroro.app.data.model.Hotel
import app.ui.account.ListItemContent
import com.renroro.app.ui.viewmodel.HotelListUiState

/**
 * LazyListScope extension for featured hotels row
 */
class FeaturedHotelsRow(
    private val uiState: HotelListUiState,
    private val onHotelClick: (String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The list is read once per call, so the count, key and content type all work from the
        // same list.
        val hotels = uiState.featured
        // Key and content type both come from HotelListLazyContent over the same list and are told
        // apart by the first argument and the mapper mode. The key producer is cast to (Int) ->
        // Any.
        scope.items(
            count = hotels.size,
            key = HotelListLazyContent(0, hotels, ItemKeyMapper.FEAT_HOTEL) as (Int) -> Any,
            contentType = HotelListLazyContent(1, hotels, ItemKeyMapper.NO_KEY_MODE_8),
        ) { ListItemContent(9, hotels, onHotelClick)(this, it) }
    }
}

// One card of a horizontal row of hotels (ListItemContent kind 9): a click hands the hotel's slug on
@Composable
fun HotelRowCard(hotels: List<*>, index: Int, onHotelClick: (String) -> Unit) {
    // The untyped entry is cast to Hotel, and the index must lie within the list the caller
    // passes.
    val hotel = hotels[index] as Hotel
    HotelListComposables.HotelCard(hotel, HotelSlugAction(onHotelClick, hotel, 0), Modifier.width(260.dp))
}
