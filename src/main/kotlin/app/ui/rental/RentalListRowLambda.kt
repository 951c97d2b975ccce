/*
 * Fills one lazy list item with a horizontally scrolling row and a 16 dp spacer after it. The
 * row's items come from RentalListFeaturedRowLambda, built from the list UI state and the
 * item-click callback.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.RentalListUiState

// com.renroro.app.ui.screens.rental.RentalListScreen.<anonymous>.<anonymous>.<anonymous> (RentalListScreen.kt:253)
internal class RentalListRowLambda(
    private val uiState: RentalListUiState,
    private val onItemClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(`$this$item`: LazyItemScope) {
        // Items sit 12 dp apart. The 16 dp horizontal content padding insets the first and last
        // items from the edges while still letting them scroll through it.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = RentalListFeaturedRowLambda(uiState, onItemClick),
        )
        // The spacer belongs to the same lazy item, so the gap after the row scrolls with it.
        Spacer(Modifier.height(16.dp))
    }
}
