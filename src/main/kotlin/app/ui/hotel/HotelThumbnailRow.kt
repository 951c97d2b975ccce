/*
 * Shows the similar hotels as one lazy item: a horizontal LazyRow with 16dp side padding and 12dp
 * gaps. SimilarHotelsContent builds its items from the ui state, and onItemClick is passed through
 * for their taps.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.HotelDetailUiState

// The similar hotels row of the hotel detail
// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:578)
class HotelThumbnailRow(val state: HotelDetailUiState, val onItemClick: (String) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = SimilarHotelsContent(state, onItemClick),
        )
    }
}
