/*
 * Animates the list to its last item: with five items it scrolls to index 4, and an empty list
 * does nothing.
 */
package app.ui.account

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun ScrollToLastItem(listState: LazyListState, itemsState: State<SupportUiState>) {
    if (itemsState.value.items.isNotEmpty()) {
        listState.animateScrollToItem(itemsState.value.items.size - 1)
    }
}
