/*
 * Draws one lazy-list item: a full-width row of two equal-width outlined buttons, each opening its
 * own dropdown menu, followed by an 8dp spacer. The shared filter, category and sort state
 * holders, the properties list and onSelect are passed through to the button labels and menu
 * contents. Each menu's open flag is remembered inside the row and handed to that menu's content
 * along with the shared states. The filter menu's entries come from DropdownMenuContent2 and the
 * sort menu's from FilterAndSortContent.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.hotel.DropdownMenuContent2
import app.ui.hotel.FilterAndSortContent

import com.renroro.app.data.model.Property

import kotlin.jvm.internal.Lambda

/**
 * The three state holders are created outside this item and passed by reference, so writes made by
 * the labels or menu contents are visible to the caller.
 */
internal class RentalListFiltersLambda(
    private val filterState: MutableState<Any?>,
    private val categoryState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val properties: List<Property>,
    private val onSelect: (Any?, Any?, Any?) -> Unit,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(
        `$this$item`: LazyItemScope,
        composer: Composer,
        `$changed`: Int,
    ): Unit {
        // Same skip rule as the other item bodies: (16 and 81) == 16 skips while the composer is
        // skipping, and any other masked value recomposes.
        if ((`$changed` and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace section is opened only while tracing is active and is closed by the matching
        // check at the end.
        if (isTraceInProgress()) {
            traceEventStart(
                551266734,
                `$changed`,
                -1,
                "com.renroro.app.ui.screens.rental.RentalListScreen.<anonymous>.<anonymous>.<anonymous> (RentalListScreen.kt:159)",
            )
        }
        // Puts 8dp between the two boxes and 16dp on each side; because both boxes have weight 1,
        // each gets half of the width left after padding and the gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) {
            // Kept as a state object because the menu content also closes the menu.
            val showFilterMenu = remember { mutableStateOf(false) }
            Box(Modifier.weight(1.0f)) {
                OutlinedButton(
                    onClick = { showFilterMenu.value = true },
                    shape = RoundedCornerShape(8.dp),
                    modifier = Modifier.fillMaxWidth(),
                    content = composableLambda(composer, -1536276726, true, FilterButtonLabel(filterState)),
                )
                // Open state follows showFilterMenu, and dismissing resets it to false. The
                // content receives the same holder plus all three shared states, so a selection
                // can update them together.
                DropdownMenu(
                    expanded = showFilterMenu.value,
                    onDismissRequest = { showFilterMenu.value = false },
                    content = composableLambda(
                        composer,
                        593830922,
                        true,
                        DropdownMenuContent2(onSelect, properties, filterState, showFilterMenu, categoryState, sortState),
                    ),
                )
            }
            // This flag is separate from the filter menu's, so opening one menu leaves the other
            // closed; remember keeps it across recompositions of this row.
            val showSortMenu = remember { mutableStateOf(false) }
            Box(Modifier.weight(1.0f)) {
                OutlinedButton(
                    onClick = { showSortMenu.value = true },
                    shape = RoundedCornerShape(8.dp),
                    modifier = Modifier.fillMaxWidth(),
                    content = composableLambda(composer, -2042156031, true, SortButtonLabel(sortState)),
                )
                // Follows the filter menu's pattern, but the content takes the states in a
                // different order plus a trailing 1, so the argument order must match
                // FilterAndSortContent's parameters.
                DropdownMenu(
                    expanded = showSortMenu.value,
                    onDismissRequest = { showSortMenu.value = false },
                    content = composableLambda(
                        composer,
                        586860801,
                        true,
                        FilterAndSortContent(onSelect, sortState, showSortMenu, categoryState, filterState, 1),
                    ),
                )
            }
        }
        // The spacer sits outside the Row, leaving 8dp below the buttons before the next list
        // item.
        Spacer(Modifier.height(8.dp))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
