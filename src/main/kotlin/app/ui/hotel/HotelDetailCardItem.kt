/*
 * Wraps the review form in a full-width card with 12 dp corners in the theme's surface color. It
 * hands ReviewFormContent the theme, the UI state, the action callback and the two state holders
 * it was built with.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorScheme
import com.renroro.app.ui.viewmodel.HotelDetailUiState

// The review form card of the hotel detail
// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:462)
class HotelDetailCardItem(
    val theme: AppColorScheme,
    val hotelDetail: HotelDetailUiState,
    val onAction: (Int, String) -> Unit,
    val selectedIndex: MutableIntState,
    val expandedState: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The padding follows fillMaxWidth in the modifier, so the card is inset 16 dp from the
        // item's edges on all sides rather than padding its content.
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = theme.surface),
            content = { ReviewFormContent(theme, hotelDetail, onAction, selectedIndex, expandedState) },
        )
    }
}
