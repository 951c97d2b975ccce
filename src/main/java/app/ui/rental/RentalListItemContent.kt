/*
 * Returns an index-taking LazyItemScope lambda. Each call reads the property at that index from
 * the UI state and renders it as a full-width, side-padded card followed by a 12dp gap.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.RentalListUiState

// One row of the rental list; requests the next page when the third-to-last item is composed.
internal fun RentalListItemContent(
    state: RentalListUiState,
    onLoadMore: () -> Unit,
    onPropertyClick: (String) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val property = state.properties[index]
    PropertyCard(
        property,
        SlugClickHandler(onPropertyClick, property, 0),
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    )
    Spacer(Modifier.height(12.dp))
    if (index == state.properties.size - 3) {
        // This fires onLoadMore once each time this item enters composition, and keying on Unit
        // keeps recomposition from repeating it. Lists shorter than three never reach the trigger
        // index, while a three-item list triggers at index 0.
        LaunchedEffect(Unit) {
            onLoadMore()
        }
    }
}
