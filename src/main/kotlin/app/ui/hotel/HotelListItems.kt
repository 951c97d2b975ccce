package app.ui.hotel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Item content of the hotels list in `HotelListScreen`: a hotel card followed by
 * a spacer. When the item three from the end is shown, [onLoadMore] is started
 * in a launched effect.
 */
// com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:330)
class HotelListItems(
    private val uiState: com.renroro.app.ui.viewmodel.HotelListUiState,
    private val onLoadMore: () -> Unit,
    private val onHotelClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val hotel = uiState.hotels[index]
        HotelListComposables.HotelCard(
            hotel = hotel,
            onClick = HotelSlugAction(onHotelClick, hotel, 2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(12.dp))
        if (index == uiState.hotels.size - 3) {
            LaunchedEffect(Unit) {
                onLoadMore()
            }
        }
    }
}
