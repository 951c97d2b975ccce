/*
 * Pairs four shared state holders with one untyped callback. The chip branch calls the callback
 * itself with four arguments, while the menu branch hands the callback and the states to
 * DropdownSelectAction as a three-argument function.
 */
package app.ui.hotel

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.rental.DropdownSelectAction
import app.ui.theme.AppColors

/**
 * The states are cast unchecked to MutableState<Any?>, so both branches can read and write them
 * without knowing their value types.
 */
@Suppress("UNCHECKED_CAST")
class FilterAndSortContent(
    val onFilterChanged: Function<*>,
    selectedValue: MutableState<*>,
    expanded: MutableState<*>,
    menuOpen: MutableState<*>,
    pending: MutableState<*>,
    val mode: Int
) {
    val selectedValue = selectedValue as MutableState<Any?>
    val expanded = expanded as MutableState<Any?>
    val menuOpen = menuOpen as MutableState<Any?>
    val pending = pending as MutableState<Any?>

    // Mode 0 is the "All" chip of the hotel list's type filters (a list item), any other mode the sort menu
    // items of the rental list (a menu's column).
    @Composable
    operator fun invoke(scope: Any) {
        // scope is typed Any because the two modes run in different scopes, and neither branch
        // uses it.
        when (mode) {
            // The chip counts as selected exactly when selectedValue is null. On click,
            // selectedValue is cleared before the callback reads it, so the callback's first
            // argument is always null; in the reverse order it would receive the old selection.
            0 -> {
                // com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:127)
                FilterChip(
                    selected = selectedValue.value == null,
                    onClick = {
                        selectedValue.value = null
                        (onFilterChanged as (Any?, Any?, Any?, Any?) -> Unit)(
                            selectedValue.value,
                            expanded.value,
                            menuOpen.value,
                            pending.value
                        )
                    },
                    label = { Text("All") },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = HotelListComposables.accentColor,
                        selectedLabelColor = AppColors.SelectedLabelColor
                    )
                )
            }

            else -> {
                // com.renroro.app.ui.screens.rental.RentalListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalListScreen.kt:231)
                val options = listOf(
                    "newest" to "Newest",
                    "price_low" to "Price: Low to High",
                    "price_high" to "Price: High to Low",
                    "popular" to "Most Popular"
                )
                // Four sort keys, including price_high, which the hotel sort menu lacks; the key
                // goes to the action and the label is shown.
                for ((value, label) in options) {
                    DropdownMenuItem(
                        text = { Text(label) },
                        onClick = remember(value, onFilterChanged) {
                            // Remembered per key and callback. The trailing 1 differs from the 0
                            // and 5 that the rental district menu in DropdownMenuContent2 passes
                            // to the same class.
                            DropdownSelectAction(
                                value,
                                onFilterChanged as Function3<*, *, *, *>,
                                selectedValue,
                                expanded,
                                menuOpen,
                                pending,
                                1
                            )
                        }
                    )
                }
            }
        }
    }
}
