/*
 * Draws one property-type filter chip per index and supplies lazy-list keys or content types.
 * PropertyChipBody holds the option list, callback and three states, and for each index calls the
 * FilterChipItem function with them. That function reads the (value, label) pair at the index and
 * marks the chip selected when the first state equals its value. The FilterChipItem class is a
 * separate declaration sharing the name; it maps an index to selector(items[index]) and ignores
 * its kind.
 */
package app.ui.rental

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.imagecrop.ScreenActionLambda
import app.ui.theme.AppColors

@Suppress("UNCHECKED_CAST")
@Composable
fun FilterChipItem(
    items: List<Pair<String, String>>,
    index: Int,
    itemContent: Function3<*, *, *, *>,
    selectedState: MutableState<*>,
    secondaryState: MutableState<*>,
    tertiaryState: MutableState<*>,
) { val (value, label) = items[index]; val isSelected = selectedState.value == value
                    // Selection uses equality with the stored value: with items [("house",
                    // "House")], index 0 and the state holding "house", the chip is selected.
                    FilterChip(
                        selected = isSelected,
                        onClick = remember(value, itemContent) {
                            // The handler is remembered per value and callback, so each chip keeps
                            // its own instance across recompositions.
                            ScreenActionLambda(
                                value,
                                itemContent,
                                selectedState as MutableState<Any?>,
                                secondaryState as MutableState<Any?>,
                                tertiaryState as MutableState<Any?>,
                                4
                            )
                        },
                        label = { Text(label) },
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = RentalGreen,
                            selectedLabelColor = AppColors.textPrimary
                        )
                    ) }

// Lazy list key or content type: the selector applied to the item at the index
class FilterChipItem(private val kind: Int, private val items: List<*>, private val selector: (Any?) -> Any?) : (Int) -> Any? {
    /**
     * An index outside the list throws, as List.get does.
     */
    override fun invoke(index: Int): Any? = selector(items[index])
}

// One chip of the rental list's property type filters
@Suppress("UNCHECKED_CAST")
class PropertyChipBody(
    private val selectedState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val tertiaryState: MutableState<*>,
    private val items: List<*>,
    private val onSelect: Function3<*, *, *, *>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast is unchecked; a list whose elements are not pairs fails only when an element is
        // destructured.
        FilterChipItem(items as List<Pair<String, String>>, index, onSelect, selectedState, secondaryState, tertiaryState)
    }
}
