/*
 * Builds a sort control made of two parts: a top-bar icon button that opens a dropdown, and the
 * dropdown's list of five sort options. Both roles share three values: the menu's expanded flag,
 * the selected sort key and a selection callback. The button instance creates a second instance of
 * the same class inside the menu and passes it the same states. A tap on an option therefore
 * updates the shared selection, closes the menu and notifies the callback.
 */
package app.ui.product

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import kotlin.jvm.internal.Lambda

// Mode 0 lists the sort options inside the dropdown menu; mode 1 is the top bar button that opens it.
class SortMenuContent : Lambda<Unit> {
    val mode: Int

    /**
     * Argument order alone picks the role: passing expanded first builds the button (mode 1), and
     * passing onSelect first builds the option list (mode 0).
     */
    constructor(expanded: MutableState<Boolean>, onSelect: (String) -> Unit, selectedSort: MutableState<String>) : super(3) {
        mode = 1
        this.expanded = expanded
        this.onSelect = onSelect
        this.selectedSort = selectedSort
    }

    constructor(onSelect: (String) -> Unit, selectedSort: MutableState<String>, expanded: MutableState<Boolean>) : super(3) {
        mode = 0
        this.onSelect = onSelect
        this.selectedSort = selectedSort
        this.expanded = expanded
    }

    @Composable
    operator fun invoke(scope: Any?) {
        when (mode) {
            0 -> invoke0()
            else -> invoke1()
        }
    }

    val expanded: MutableState<Boolean>
    val onSelect: (String) -> Unit
    val selectedSort: MutableState<String>

    @Composable
    private fun invoke0() {
        for ((sortKey, sortLabel) in listOf(
            "newest" to "Newest",
            "price_low" to "Price: Low → High",
            "price_high" to "Price: High → Low",
            "popular" to "Most Popular",
            "rating" to "Highest Rated"
        )) {
            val sel1 = sortKey
            val sel2 = selectedSort
            val sel3 = expanded
            // Remembered per option key and callback. Clicking "price_low", for example, stores
            // "price_low" in selectedSort, sets expanded to false and then calls
            // onSelect("price_low").
            val action = remember(sel1, onSelect) { { sel2.value = sel1; sel3.value = false; onSelect(sel1) } }
            DropdownMenuItem(
                text = { SortOptionItem(sortKey, sortLabel, selectedSort)() },
                onClick = { action.invoke() }
            )
        }
    }

    @Composable
    private fun invoke1() {
        Box(contentAlignment = Alignment.TopStart) {
            // Code 0 sets expanded to true and code 1 sets it to false, so the button opens the
            // menu and dismissal closes it.
            val menuOpen = remember { StateActionLambda(expanded, 0) }
            IconButton(onClick = menuOpen, content = { SortIconContent.instance() })
            val menuClose = remember { StateActionLambda(expanded, 1) }
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = menuClose
            ) {
                SortMenuContent(onSelect, selectedSort, expanded)(this)
            }
        }
    }
}
