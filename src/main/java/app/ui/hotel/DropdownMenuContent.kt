/*
 * Fills an open dropdown menu. The first entry is labeled by
 * BookingComposableLambdas.ConfirmSubtitleLambda and its click runs a DropdownClearAction. Then
 * there is one entry per string in items, labeled by ChipLabelContent and handled by a
 * DropdownItemAction of kind 0. Click actions are remembered in their own replaceable groups and
 * rebuilt only when their inputs change, so recompositions reuse the same instances. An item click
 * stores the item in selected, sets category to false and calls onItemSelected with status,
 * guests, the item and notes, in that order.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.ui.account.ChipLabelContent
import kotlin.jvm.internal.Lambda

class DropdownMenuContent(
    @JvmField val onItemSelected: (String?, Int?, String?, String?) -> Unit,
    @JvmField val items: List<String>,
    @JvmField val selected: MutableState<Any?>,
    @JvmField val category: MutableState<Any?>,
    @JvmField val status: MutableState<Any?>,
    @JvmField val guests: MutableState<Any?>,
    @JvmField val notes: MutableState<Any?>
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -2057010846,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:222)"
                )
            }
            val lambda: ComposableLambda = BookingComposableLambdas.ConfirmSubtitleLambda
            // The clear action is rebuilt only on first composition, when the remembered value is
            // Composer.Empty, or when a different onItemSelected instance arrives, so it never
            // keeps calling a replaced callback.
            composer.startReplaceableGroup(-1351484646)
            val callbackChanged = composer.changedInstance(onItemSelected)
            var clearAction = composer.rememberedValue()
            if (callbackChanged || clearAction == Composer.Empty) {
                clearAction = DropdownClearAction(1, selected, category, status, guests, notes, onItemSelected)
                composer.updateRememberedValue(clearAction)
            }
            val onClearClick = clearAction as () -> Unit
            composer.endReplaceableGroup()
            AndroidMenu_androidKt.DropdownMenuItem(
                lambda,
                onClearClick,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composer,
                6,
                508
            )
            // With an empty items list, only the first entry is shown.
            for (item in items) {
                val text = ComposableLambdaKt.composableLambda(
                    composer,
                    -1125292062,
                    true,
                    ChipLabelContent(item, 3)
                )
                // Each item's group is opened inside the loop, so the remembered action is stored
                // per position in the list.
                composer.startReplaceableGroup(452431092)
                // The non-short-circuit or makes both checks run every time, so each records its
                // current value for the next comparison; for example, renaming the item at one
                // position rebuilds only that position's action.
                val invalid = composer.changed(item) or composer.changedInstance(onItemSelected)
                var itemAction = composer.rememberedValue()
                if (invalid || itemAction == Composer.Empty) {
                    itemAction = DropdownItemAction(item, onItemSelected, selected, category, status, guests, notes, 0)
                    composer.updateRememberedValue(itemAction)
                }
                val onItemClick = itemAction as () -> Unit
                composer.endReplaceableGroup()
                AndroidMenu_androidKt.DropdownMenuItem(
                    text,
                    onItemClick,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    6,
                    508
                )
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
