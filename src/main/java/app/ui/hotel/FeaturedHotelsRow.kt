package app.ui.hotel

import androidx.compose.foundation.lazy.LazyListScope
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
        val hotels = uiState.featured
        scope.items(
            count = hotels.size,
            key = HotelListLazyContent(0, hotels, HotelItemSelectors.forKeys),
            contentType = HotelListLazyContent(1, hotels, HotelItemSelectors.forTypes),
            itemContent = ListItemContent(9, hotels, onHotelClick)
        )
    }
}
