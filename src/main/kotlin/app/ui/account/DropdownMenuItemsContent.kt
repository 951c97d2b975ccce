/*
 * Emits the items of one dropdown menu, with the screen chosen by menuKind. Each item becomes a
 * DropdownMenuItem with its text drawn by ChipLabelContent. Its click handler is a
 * ResetFieldAction, remembered per item, that holds the item's value and the selected and expanded
 * states. The casts on items are unchecked, so a list whose element type does not match the kind
 * fails only when an element is read.
 */
package app.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// menuKind selects which screen's dropdown menu the items are rendered for; each item shows its label and, clicked,
// selects its value and closes the menu (ResetFieldAction). Items are (value, label) pairs, or plain strings (4, 5)
@Suppress("UNCHECKED_CAST")
class DropdownMenuItemsContent(
    val items: List<*>,
    val selectedState: MutableState<*>,
    val expandedState: MutableState<*>,
    val menuKind: Int,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // ChipLabelContent variants do not match the kind number: kinds 0 and 1 pass 0 and 1,
        // while kinds 2, 3, 4, 5 and the fallback pass 13, 15, 17, 19 and 20. ResetFieldAction
        // gets the kind itself, or 6 for the fallback.
        when (menuKind) {
            // Only kind 0 filters: pairs with an empty value are left out, so [("", "All"),
            // ("bug", "Bug")] shows just "Bug".
            0 -> {
                // com.renroro.app.ui.screens.account.CreateTicketScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:809)
                for (item in (items as List<Pair<String, String>>).filter { it.first.length > 0 }) {
                    // remember is positional inside the loop, so item.first only forces a new
                    // handler when the value at this position changes, for example after the list
                    // is reordered.
                    val onClick = remember(item.first) { ResetFieldAction(item.first, selectedState, expandedState, 0) }
                    DropdownMenuItem(text = { ChipLabelContent(item.second, 0)() }, onClick = onClick)
                }
            }
            1 -> {
                // com.renroro.app.ui.screens.account.CreateTicketScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:841)
                for (item in items as List<Pair<String, String>>) {
                    // Kind 1 keeps every pair, including ones with an empty value.
                    val onClick = remember(item.first) { ResetFieldAction(item.first, selectedState, expandedState, 1) }
                    DropdownMenuItem(text = { ChipLabelContent(item.second, 1)() }, onClick = onClick)
                }
            }
            2 -> {
                // com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:468)
                for (item in items as List<Pair<String, String>>) {
                    // Kinds 2, 3, 5 and the fallback also key on selectedState, so passing a
                    // different state object rebuilds their handlers. Kinds 0, 1 and 4 keep the
                    // state they first captured, and no kind keys on expandedState.
                    val onClick = remember(selectedState, item.first) { ResetFieldAction(item.first, selectedState, expandedState, 2) }
                    DropdownMenuItem(text = { ChipLabelContent(item.second, 13)() }, onClick = onClick)
                }
            }
            3 -> {
                // com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:548)
                for (item in items as List<Pair<String, String>>) {
                    val onClick = remember(selectedState, item.first) { ResetFieldAction(item.first, selectedState, expandedState, 3) }
                    DropdownMenuItem(text = { ChipLabelContent(item.second, 15)() }, onClick = onClick)
                }
            }
            // Kinds 4 and 5 take plain strings, each serving as both the selected value and the
            // shown label.
            4 -> {
                // com.renroro.app.ui.screens.seller.SellerRegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerRegisterScreen.kt:245)
                for (option in items as List<String>) {
                    val onClick = remember(option) { ResetFieldAction(option, selectedState, expandedState, 4) }
                    DropdownMenuItem(text = { ChipLabelContent(option, 17)() }, onClick = onClick)
                }
            }
            5 -> {
                // com.renroro.app.ui.screens.seller.SellerSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerSettingsScreen.kt:149)
                for (option in items as List<String>) {
                    val onClick = remember(selectedState, option) { ResetFieldAction(option, selectedState, expandedState, 5) }
                    DropdownMenuItem(text = { ChipLabelContent(option, 19)() }, onClick = onClick)
                }
            }
            else -> {
                // com.renroro.app.ui.screens.seller.SellerSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerSettingsScreen.kt:185)
                for (item in items as List<Pair<String, String>>) {
                    // Any kind outside 0 to 5 lands here and reads items as (value, label) pairs.
                    val onClick = remember(selectedState, item.first) { ResetFieldAction(item.first, selectedState, expandedState, 6) }
                    DropdownMenuItem(text = { ChipLabelContent(item.second, 20)() }, onClick = onClick)
                }
            }
        }
    }
}
