/*
 * Renders the similar-properties section as one lazy-list item. The item holds a horizontal
 * LazyRow with 16 dp side padding and 12 dp between cards.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.viewmodel.RentalDetailUiState

class SimilarSectionItem(
    val uiState: RentalDetailUiState,
    val onPropertyClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A new SimilarPropertiesRow is built on each composition and adds its items directly
            // into this row's scope.
            SimilarPropertiesRow(uiState, onPropertyClick).invoke(this)
        }
    }
}
