/*
 * Builds a hotel list's filter bar: a full-width row of three equally wide outlined buttons, each
 * opening its own dropdown menu, followed by an 8 dp gap. Every button has a remembered open flag.
 * Its click and dismiss handlers are looked up in the slot table and built through
 * rememberStateHolder only when nothing is stored there. Four shared boolean states feed the
 * labels and menus, the room list goes only to the middle menu, and every menu receives onSelect.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.ui.rememberStateHolder
import kotlin.jvm.internal.Lambda

/**
 * priceState, childrenState and infantsState each back one button label, while guestsState reaches
 * only the menus. The same state objects go to every menu, so a change written through one of them
 * is read by the others.
 */
internal class HotelListFilters(
    val priceState: MutableState<Boolean>,
    val guestsState: MutableState<Boolean>,
    val childrenState: MutableState<Boolean>,
    val infantsState: MutableState<Boolean>,
    val rooms: List<Any?>,
    val onSelect: (Any?, Any?, Any?, Any?) -> Unit
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    public override fun invoke(composer: LazyItemScope, composer2: Composer, i: Int) {
        if ((i and 81) != 16 || !composer2.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2013085553,
                    i,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:159)"
                )
            }
            // The fields are copied into locals once, and the nested lambdas built below capture
            // these locals.
            val priceState = this.priceState
            val onSelect = this.onSelect
            val guestsState = this.guestsState
            val childrenState = this.childrenState
            val infantsState = this.infantsState
            val rooms = this.rooms
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // Each box has its own flag, remembered by its position in the row, so the three
                // menus open and close independently; it starts false, so every menu is closed on
                // first display.
                val expanded = remember { mutableStateOf(value = false) }
                // A weight of 1 splits the width left after the 16 dp side padding and the two 6
                // dp gaps evenly: a 360 dp row leaves 360 - 32 - 12 = 316 dp, about 105.3 dp per
                // box.
                Box(modifier = Modifier.weight(1.0f)) {
                    // The handler is created once and then reused from the slot table
                    composer2.startReplaceableGroup(-1597852692)
                    // Composer.Empty means no handler is stored for this group yet, as on first
                    // composition.
                    val rememberedClick = composer2.rememberedValue()
                    // The cast is unchecked, so the stored value or the result of
                    // rememberStateHolder must be a function with no arguments.
                    val onClick = (if (rememberedClick === Composer.Empty) rememberStateHolder(expanded, 21, composer2) else rememberedClick) as () -> Unit
                    // Each start call must be matched by this end call before the next group
                    // starts, or the composer's group structure no longer lines up.
                    composer2.endReplaceableGroup()
                    OutlinedButton(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                        content = composableLambda(
                            composer2,
                            1548905451,
                            true,
                            StarsLabelLambda(priceState)
                        )
                    )
                    // Reading the flag during composition makes a change to it recompose this
                    // scope, so the menu's expanded argument follows whatever the handlers write.
                    val value = expanded.value
                    composer2.startReplaceableGroup(-1597851835)
                    val rememberedDismiss = composer2.rememberedValue()
                    // The dismiss handler lives in its own keyed group, so it does not collide
                    // with the click handler stored just above.
                    val onDismiss = (if (rememberedDismiss === Composer.Empty) rememberStateHolder(expanded, 22, composer2) else rememberedDismiss) as () -> Unit
                    composer2.endReplaceableGroup()
                    // The menu content gets selector 0 and, first, priceState, the state behind
                    // this button's label; then its own open flag, the remaining states and
                    // onSelect.
                    DropdownMenu(
                        expanded = value,
                        onDismissRequest = onDismiss,
                        content = composableLambda(
                            composer2,
                            -79705877,
                            true,
                            DropdownMenuContent2(
                                0,
                                priceState,
                                expanded,
                                guestsState,
                                childrenState,
                                infantsState,
                                onSelect
                            )
                        )
                    )
                }
                // The second box repeats the button-and-menu pattern with its own flag and group
                // keys, and its label reads childrenState.
                val expanded2 = remember { mutableStateOf(value = false) }
                Box(modifier = Modifier.weight(1.0f)) {
                    composer2.startReplaceableGroup(-1597850248)
                    val rememberedClick = composer2.rememberedValue()
                    val onClick = (if (rememberedClick === Composer.Empty) rememberStateHolder(expanded2, 23, composer2) else rememberedClick) as () -> Unit
                    composer2.endReplaceableGroup()
                    OutlinedButton(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                        content = composableLambda(
                            composer2,
                            -329620382,
                            true,
                            DistrictLabel(childrenState)
                        )
                    )
                    val value2 = expanded2.value
                    composer2.startReplaceableGroup(-1597849295)
                    val rememberedDismiss = composer2.rememberedValue()
                    val onDismiss = (if (rememberedDismiss === Composer.Empty) rememberStateHolder(expanded2, 24, composer2) else rememberedDismiss) as () -> Unit
                    composer2.endReplaceableGroup()
                    // The middle menu uses a different content type that also receives the rooms
                    // list, with onSelect first and the states in another order.
                    DropdownMenu(
                        expanded = value2,
                        onDismissRequest = onDismiss,
                        content = composableLambda(
                            composer2,
                            -2057010846,
                            true,
                            DropdownMenuContent(
                                onSelect,
                                rooms,
                                childrenState,
                                expanded2,
                                guestsState,
                                priceState,
                                infantsState
                            )
                        )
                    )
                }
                // In the third box, the label reads infantsState.
                val expanded3 = remember { mutableStateOf(value = false) }
                Box(modifier = Modifier.weight(1.0f)) {
                    composer2.startReplaceableGroup(-1597847798)
                    val rememberedClick = composer2.rememberedValue()
                    val onClick = (if (rememberedClick === Composer.Empty) rememberStateHolder(expanded3, 25, composer2) else rememberedClick) as () -> Unit
                    composer2.endReplaceableGroup()
                    OutlinedButton(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                        content = composableLambda(
                            composer2,
                            1900266851,
                            true,
                            SortLabelContent(infantsState)
                        )
                    )
                    val value3 = expanded3.value
                    composer2.startReplaceableGroup(-1597846703)
                    val rememberedDismiss = composer2.rememberedValue()
                    val onDismiss = (if (rememberedDismiss === Composer.Empty) rememberStateHolder(expanded3, 26, composer2) else rememberedDismiss) as () -> Unit
                    composer2.endReplaceableGroup()
                    // This uses the first menu's content type with selector 1 and infantsState
                    // first; priceState and childrenState take the later slots.
                    DropdownMenu(
                        expanded = value3,
                        onDismissRequest = onDismiss,
                        content = composableLambda(
                            composer2,
                            172876387,
                            true,
                            DropdownMenuContent2(
                                1,
                                infantsState,
                                expanded3,
                                guestsState,
                                priceState,
                                childrenState,
                                onSelect
                            )
                        )
                    )
                }
            }
            // Adds 8 dp of space below the row within this item.
            Spacer(modifier = Modifier.height(8.dp))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed and the composer is skipping, so the remembered flags and handlers
            // stay as they are.
            composer2.skipToGroupEnd()
        }
    }
}
