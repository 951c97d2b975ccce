/*
 * Renders the items of a dropdown menu in one of seven branches chosen by menuKind, each with its
 * own trace label, composable-lambda key and group key. For each item it wraps a ChipLabelContent
 * for the text slot. It remembers a ResetFieldAction carrying the item's value, the shared
 * selectedState and expandedState, and a branch index, then emits a DropdownMenuItem with that
 * action as onClick. The branches differ in three ways: whether entries with an empty value are
 * dropped, whether items are pairs or plain strings, and whether the remembered action is also
 * keyed on selectedState.
 */
package app.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

// menuKind selects which screen's dropdown menu the items are rendered for
class DropdownMenuItemsContent(
    val items: List<*>,
    val selectedState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val menuKind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch repeats the same skip check, the same guarded trace pair and the same per-item
     * remember-and-emit loop. An edit to that shared pattern therefore has to be made in each
     * branch to keep them alike.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as ColumnScope
        val composer = p2 as Composer
        // A wrong argument type makes one of these casts throw before any branch runs.
        val i = (p3 as Number).toInt()
        // Negative values and any value above 5 fall to the else branch, which passes index 6 to
        // ResetFieldAction.
        when (menuKind) {
            0 -> {
                // Example: i = 16 gives 16 and 0x51 = 16, so a skipping composer skips this menu's
                // items; i = 81 gives 81, which is not 16, so they render.
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2093123133, i, -1, "com.acmeshop.app.ui.screens.account.CreateTicketScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:809)")
                    }
                    // Kind 0 alone drops entries whose first element is empty before rendering.
                    // For example, items [("", "None"), ("open", "Open")] yields only the Open
                    // entry.
                    val nonEmptyItems = ArrayList<Pair<*, *>>()
                    // Each element is read as a Pair whose first element is a CharSequence; an
                    // element of any other shape throws while filtering.
                    for (element in items as Iterable<Pair<*, *>>) {
                        if ((element.first as CharSequence).length > 0) {
                            nonEmptyItems.add(element)
                        }
                    }
                    // An empty filtered list emits no items, but the trace started above is still
                    // closed below.
                    for (item in nonEmptyItems) {
                        val value = item.first as String
                        val label = item.second as String
                        // The label goes to ChipLabelContent and the value goes to the click
                        // action, so the text shown and the value stored can differ.
                        val text = composableLambda(composer, 1391522182, true, ChipLabelContent(label, 0))
                        // One group per loop pass keeps one remembered action per position. Since
                        // the check below compares the value, a reordered list rebuilds the action
                        // at every position whose value moved.
                        composer.startReplaceableGroup(-597494013)
                        // Kind 0 keys the action on the value only. selectedState and
                        // expandedState are captured when the action is built and are not compared
                        // afterwards.
                        val changed = composer.changed(value)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue == Composer.Empty) {
                            // The fourth argument is this branch's index, 0; each branch passes
                            // its own index.
                            rememberedValue = ResetFieldAction(value, selectedState, expandedState, 0)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as () -> Unit
                        composer.endReplaceableGroup()
                        // Every branch passes the wrapped label and the remembered action here,
                        // with the same fixed values for all the other parameters.
                        DropdownMenuItem(
                            text = text,
                            onClick = onClick,
                            modifier = null,
                            leadingIcon = null,
                            trailingIcon = null,
                            enabled = false,
                            colors = null,
                            contentPadding = null,
                            interactionSource = null,
                            composer = composer,
                            i = 6,
                            i2 = 508,
                        )
                    }
                    // Closed under the same guard as the start, so a trace that was opened is
                    // always ended on this branch.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Kind 1 renders every pair, empty values included, and otherwise follows kind 0,
            // keyed on the value only.
            1 -> {
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1629666650, i, -1, "com.acmeshop.app.ui.screens.account.CreateTicketScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:841)")
                    }
                    // The list is used as given, so entries appear in list order and a duplicate
                    // pair appears twice, each with its own remembered action.
                    for (item in items as List<Pair<*, *>>) {
                        val value = item.first as String
                        val label = item.second as String
                        val text = composableLambda(composer, -1558315089, true, ChipLabelContent(label, 1))
                        composer.startReplaceableGroup(-597492671)
                        val changed = composer.changed(value)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue == Composer.Empty) {
                            rememberedValue = ResetFieldAction(value, selectedState, expandedState, 1)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as () -> Unit
                        composer.endReplaceableGroup()
                        DropdownMenuItem(
                            text = text,
                            onClick = onClick,
                            modifier = null,
                            leadingIcon = null,
                            trailingIcon = null,
                            enabled = false,
                            colors = null,
                            contentPadding = null,
                            interactionSource = null,
                            composer = composer,
                            i = 6,
                            i2 = 508,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Kind 2 also compares selectedState, so a different state holder rebuilds every
            // item's action even when the values stay the same.
            2 -> {
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2014204781, i, -1, "com.acmeshop.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:468)")
                    }
                    for (item in items as List<Pair<*, *>>) {
                        val value = item.first as String
                        val label = item.second as String
                        val text = composableLambda(composer, 78526020, true, ChipLabelContent(label, 13))
                        composer.startReplaceableGroup(-549347750)
                        // Both changed calls always run because or does not short-circuit, which
                        // keeps the composer's comparisons in the same order on every pass.
                        val changed = composer.changed(selectedState) or composer.changed(value)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue == Composer.Empty) {
                            rememberedValue = ResetFieldAction(value, selectedState, expandedState, 2)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as () -> Unit
                        composer.endReplaceableGroup()
                        DropdownMenuItem(
                            text = text,
                            onClick = onClick,
                            modifier = null,
                            leadingIcon = null,
                            trailingIcon = null,
                            enabled = false,
                            colors = null,
                            contentPadding = null,
                            interactionSource = null,
                            composer = composer,
                            i = 6,
                            i2 = 508,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Kind 3 matches kind 2 except for its keys and the second argument given to
            // ChipLabelContent.
            3 -> {
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1782942062, i, -1, "com.acmeshop.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:548)")
                    }
                    for (item in items as List<Pair<*, *>>) {
                        val value = item.first as String
                        val label = item.second as String
                        val text = composableLambda(composer, -152736699, true, ChipLabelContent(label, 15))
                        composer.startReplaceableGroup(-549343182)
                        val changed = composer.changed(selectedState) or composer.changed(value)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue == Composer.Empty) {
                            rememberedValue = ResetFieldAction(value, selectedState, expandedState, 3)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as () -> Unit
                        composer.endReplaceableGroup()
                        DropdownMenuItem(
                            text = text,
                            onClick = onClick,
                            modifier = null,
                            leadingIcon = null,
                            trailingIcon = null,
                            enabled = false,
                            colors = null,
                            contentPadding = null,
                            interactionSource = null,
                            composer = composer,
                            i = 6,
                            i2 = 508,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Kind 4 takes plain strings, so each option is both the shown text and the stored
            // value. An element that is not a String throws when it is read.
            4 -> {
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1028469912, i, -1, "com.acmeshop.app.ui.screens.seller.SellerRegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerRegisterScreen.kt:245)")
                    }
                    for (option in items as List<String>) {
                        val text = composableLambda(composer, -1160356328, true, ChipLabelContent(option, 17))
                        composer.startReplaceableGroup(-1371426244)
                        // Only the option is compared; selectedState is captured but never
                        // checked.
                        val changed = composer.changed(option)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue == Composer.Empty) {
                            rememberedValue = ResetFieldAction(option, selectedState, expandedState, 4)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as () -> Unit
                        composer.endReplaceableGroup()
                        DropdownMenuItem(
                            text = text,
                            onClick = onClick,
                            modifier = null,
                            leadingIcon = null,
                            trailingIcon = null,
                            enabled = false,
                            colors = null,
                            contentPadding = null,
                            interactionSource = null,
                            composer = composer,
                            i = 6,
                            i2 = 508,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Kind 5 takes plain strings like kind 4, but also compares selectedState before
            // reusing the action.
            5 -> {
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-944856227, i, -1, "com.acmeshop.app.ui.screens.seller.SellerSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerSettingsScreen.kt:149)")
                    }
                    for (option in items as List<String>) {
                        val text = composableLambda(composer, 1766952157, true, ChipLabelContent(option, 19))
                        composer.startReplaceableGroup(-895188883)
                        val changed = composer.changed(selectedState) or composer.changed(option)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue == Composer.Empty) {
                            // Index 5 is handed to ResetFieldAction along with the option and both
                            // shared states.
                            rememberedValue = ResetFieldAction(option, selectedState, expandedState, 5)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as () -> Unit
                        composer.endReplaceableGroup()
                        DropdownMenuItem(
                            text = text,
                            onClick = onClick,
                            modifier = null,
                            leadingIcon = null,
                            trailingIcon = null,
                            enabled = false,
                            colors = null,
                            contentPadding = null,
                            interactionSource = null,
                            composer = composer,
                            i = 6,
                            i2 = 508,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // This branch covers every other menuKind. It takes pairs, keys each action on
                // selectedState and the value like kind 2, and hands index 6 to ResetFieldAction.
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1002107540, i, -1, "com.acmeshop.app.ui.screens.seller.SellerSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerSettingsScreen.kt:185)")
                    }
                    for (item in items as List<Pair<*, *>>) {
                        val value = item.first as String
                        val label = item.second as String
                        val text = composableLambda(composer, -722082517, true, ChipLabelContent(label, 20))
                        composer.startReplaceableGroup(-895186939)
                        val changed = composer.changed(selectedState) or composer.changed(value)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue == Composer.Empty) {
                            rememberedValue = ResetFieldAction(value, selectedState, expandedState, 6)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as () -> Unit
                        composer.endReplaceableGroup()
                        DropdownMenuItem(
                            text = text,
                            onClick = onClick,
                            modifier = null,
                            leadingIcon = null,
                            trailingIcon = null,
                            enabled = false,
                            colors = null,
                            contentPadding = null,
                            interactionSource = null,
                            composer = composer,
                            i = 6,
                            i2 = 508,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Every branch, whether skipped or rendered, falls through to this single return.
        return Unit
    }
}
