/*
 * Builds four FilterChips in a horizontally scrollable row: one for all products and one per
 * product status, each labelled with its count from state.stats. A chip is selected when its
 * filter value equals state.currentFilter. A tap sends that value to onFilterSelected, with null
 * meaning all. The row keeps no selection state itself, so the highlight changes only when the
 * caller updates currentFilter.
 */
package app.ui.seller

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.account.ChipLabelContent
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.SellerProductsState

// The products list's status filter chips, with the count of each status.
public class SellerProductFilterRow(val state: SellerProductsState, val onFilterSelected: (String?) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.SellerProductsScreen.<anonymous>.<anonymous>.<anonymous> (SellerProductsScreen.kt:120)
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Labels join the text and the count, so a total of 12 gives "All (12)".
            val stats = state.stats
            // A null filter stands for all products
            val listOf = listOf(
                Pair(null, "All (" + stats?.total + ")"),
                Pair("active", "Active (" + stats?.active + ")"),
                Pair("draft", "Draft (" + stats?.draft + ")"),
                Pair("out_of_stock", "Out of Stock (" + stats?.outOfStock + ")")
            )
            for (pair in listOf) {
                val chipFilter = pair.first
                val chipLabel = pair.second
                // Because the All chip's filter is null, that chip is selected whenever
                // currentFilter is null.
                val selected = state.currentFilter == chipFilter
                // The lambda is remembered per callback and filter, so each chip keeps the same
                // onClick across recompositions until one of them changes.
                val onClick = remember(onFilterSelected, chipFilter) { { onFilterSelected(chipFilter) } }
                // A selected chip uses AppColors.primary with white text; ChipLabelContent draws
                // the label with the number 16.
                FilterChip(
                    selected = selected,
                    onClick = onClick,
                    label = { ChipLabelContent(chipLabel, 16)() },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = AppColors.primary,
                        selectedLabelColor = Color.White
                    )
                )
            }
        }
    }
}
