/*
 * Renders one lazy-list item: a horizontally scrolling row whose items come from HomeRowBuilder,
 * which is given the shared HomeUiState and the click callback, followed by a fixed gap. invoke
 * takes a LazyItemScope, which matches the content of a lazy-list item.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.viewmodel.HomeUiState

internal class AuctionRowItem(
    private val state: HomeUiState,
    private val onItemClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:347)
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // HomeRowBuilder gets kind 2 along with the state and callback, and it is invoked on
            // the LazyRow's LazyListScope, so the items it declares become the row's items.
            HomeRowBuilder(state, onItemClick, 2).invoke(this)
        }
        // The spacer sits outside the LazyRow, so the 8dp gap follows the row even when the row
        // has no items.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
