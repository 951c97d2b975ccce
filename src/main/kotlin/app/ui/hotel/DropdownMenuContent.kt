/*
 * Builds the district menu from a caller's list of names and five shared state holders. Each item
 * gets a click action object that receives those states and the onItemSelected callback, so the
 * selection logic lives in DropdownClearAction and DropdownItemAction.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// The hotel list's district menu: "All Districts", then one item per district.
// com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:222)
@Suppress("UNCHECKED_CAST")
class DropdownMenuContent(
    @JvmField val onItemSelected: (String?, Int?, String?, String?) -> Unit,
    @JvmField val items: List<String>,
    selected: MutableState<*>,
    category: MutableState<*>,
    status: MutableState<*>,
    guests: MutableState<*>,
    notes: MutableState<*>
) {
    /**
     * These casts are unchecked: the states keep whatever value type the caller gave them, and
     * nothing here checks that type at runtime.
     */
    @JvmField val selected = selected as MutableState<Any?>
    @JvmField val category = category as MutableState<Any?>
    @JvmField val status = status as MutableState<Any?>
    @JvmField val guests = guests as MutableState<Any?>
    @JvmField val notes = notes as MutableState<Any?>

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Keyed on the callback, so the same action object survives recompositions until a new
        // callback arrives. The leading 1 differs from the 0 that DropdownMenuContent2's star
        // rating menu passes.
        val onClearClick = remember(onItemSelected) {
            DropdownClearAction(1, selected, category, status, guests, notes, onItemSelected)
        }
        DropdownMenuItem(text = HotelListComposables.districtMenuFirstItem, onClick = onClearClick)
        // An empty items list leaves only the first item.
        for (item in items) {
            val onItemClick = remember(item, onItemSelected) {
                DropdownItemAction(item, onItemSelected, selected, category, status, guests, notes, 0)
            }
            DropdownMenuItem(text = { Text(item) }, onClick = onItemClick)
        }
    }
}
