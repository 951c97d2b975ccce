/*
 * Fills one lazy list item with a horizontally scrolling row. The row's items come from ImagesRow,
 * which receives the detail UI state held since construction.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.RentalDetailUiState

// The rental detail's row of photo thumbnails
// com.renroro.app.ui.screens.rental.RentalDetailScreen.<anonymous>.<anonymous>.<anonymous> (RentalDetailScreen.kt:138)
internal class RentalDetailRowLambda(private val uiState: RentalDetailUiState) {
    @Composable
    operator fun invoke(`$this$item`: LazyItemScope) {
        // The 16 dp horizontal content padding insets the first and last items from the edges, and
        // items scroll through that padding. Neighbors are spaced 8 dp apart.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = ImagesRow(uiState),
        )
    }
}
