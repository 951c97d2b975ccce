/*
 * Emits a horizontally scrolling row of featured hotels as one item of a lazy list, followed by a
 * gap. The row's items come from FeaturedHotelsRow, built from the list state and the selection
 * callback.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.viewmodel.HotelListUiState

class FeaturedRowContent(
    val state: HotelListUiState,
    val onHotelSelect: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // One value sets both the row's side padding and the spacer height below it, so changing
        // it moves both.
        val spacing = 16
        LazyRow(
            contentPadding = PaddingValues(horizontal = spacing.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = FeaturedHotelsRow(state, onHotelSelect)
        )
        Spacer(modifier = Modifier.height(spacing.dp))
    }
}
