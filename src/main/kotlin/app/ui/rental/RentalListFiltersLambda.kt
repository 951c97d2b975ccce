/*
 * Renders the rental list's two filter controls side by side in one lazy item: a district button
 * and a sort button, each opening its own dropdown menu. Both menus receive the shared filter,
 * category and sort states and the onSelect callback. Each menu also receives its own visibility
 * state. Each open flag is remembered separately, so one menu opening or closing never affects the
 * other. An 8 dp spacer follows the row.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.hotel.DropdownMenuContent2
import app.ui.hotel.FilterAndSortContent

// com.renroro.app.ui.screens.rental.RentalListScreen.<anonymous>.<anonymous>.<anonymous> (RentalListScreen.kt:159)
// The district and sort menus of the rental list.
internal class RentalListFiltersLambda(
    private val filterState: MutableState<String?>,
    private val categoryState: MutableState<String?>,
    private val sortState: MutableState<String>,
    private val properties: List<String>,
    private val onSelect: (String?, String?, String) -> Unit,
) {
    @Composable
    operator fun invoke(`$this$item`: LazyItemScope) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) {
            // Kept as a state object because the menu content also closes the menu.
            val showFilterMenu = remember { mutableStateOf(false) }
            // A weight of 1 on both boxes splits the row width equally between the two buttons,
            // after the 8 dp gap.
            Box(Modifier.weight(1.0f)) {
                // Tapping only opens the menu. The label comes from DistrictLabelContent, which
                // reads filterState.
                OutlinedButton(
                    onClick = { showFilterMenu.value = true },
                    shape = RoundedCornerShape(8.dp),
                    modifier = Modifier.fillMaxWidth(),
                    content = { DistrictLabelContent(filterState)(this) },
                )
                // Dismissing by tapping outside only closes the menu and leaves every selection as
                // it was.
                DropdownMenu(
                    expanded = showFilterMenu.value,
                    onDismissRequest = { showFilterMenu.value = false },
                    content = { DropdownMenuContent2(onSelect, properties, filterState, showFilterMenu, categoryState, sortState)(this) },
                )
            }
            // The sort menu's own remembered flag keeps its visibility independent of the district
            // menu.
            val showSortMenu = remember { mutableStateOf(false) }
            Box(Modifier.weight(1.0f)) {
                // The button label comes from SortLabel, which reads the current sortState.
                OutlinedButton(
                    onClick = { showSortMenu.value = true },
                    shape = RoundedCornerShape(8.dp),
                    modifier = Modifier.fillMaxWidth(),
                    content = { SortLabel(sortState)(this) },
                )
                // The states are passed in a different order than for the district menu, and
                // filterState and categoryState share a type. Swapping them would still compile
                // but would mix up district and category.
                DropdownMenu(
                    expanded = showSortMenu.value,
                    onDismissRequest = { showSortMenu.value = false },
                    content = { FilterAndSortContent(onSelect, sortState, showSortMenu, categoryState, filterState, 1)(this) },
                )
            }
        }
        // This spacer follows the Row inside the same lazy item, so it separates the controls from
        // the next item rather than the two buttons.
        Spacer(Modifier.height(8.dp))
    }
}
