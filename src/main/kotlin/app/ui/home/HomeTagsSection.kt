/*
 * Lays out the popular tags from HomeUiState as wrapping, clickable chips, each labelled with a
 * leading #. Each chip's click handler is remembered per tag and callback, and an 8dp spacer
 * closes the item.
 */
package app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.BoundAction
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.HomeUiState

// The popular tags: a tap searches the tag's name (BoundAction kind 14 hands it to the callback)
class HomeTagsSection(
    @JvmField val state: HomeUiState,
    @JvmField val onTagClick: (String) -> Unit,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:200)
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips follow the order of state.popularTags. With an empty list the FlowRow draws
            // nothing, but the spacer below still adds 8dp.
            for (tag in state.popularTags) {
                // remember runs inside the loop, so each call is matched by its position. Keying
                // it on onTagClick and tag rebuilds the action when the tag at that position or
                // the callback changes, so after a reorder a chip does not keep the previous tag's
                // name.
                val onClick = remember(onTagClick, tag) { BoundAction(14, onTagClick, tag.name) }
                Surface(
                    modifier = Modifier.clickable(onClick = onClick),
                    shape = RoundedCornerShape(20.dp),
                    color = AppColors.primary.copy(alpha = 0.1f),
                ) {
                    // A tag named sale reads #sale, with the full primary colour drawn on a 10%
                    // tint of the same colour.
                    Text(
                        text = "#${tag.name}",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                        color = AppColors.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
    }
}
