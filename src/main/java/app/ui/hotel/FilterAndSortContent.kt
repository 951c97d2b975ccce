/*
 * Draws one of two pieces of list content from shared state. Mode 0 emits a single filter chip
 * that clears the selection, and any other mode emits four sort options as dropdown items. On a
 * click, both paths first write to the MutableState holders given at construction and then pass
 * their current values to onFilterChanged, so the callback sees the updated state. Each call may
 * skip its whole group when the composer allows it; otherwise the content sits between optional
 * trace markers.
 */
package app.ui.hotel

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

/**
 * onFilterChanged is cast at click time to a four-argument function in mode 0 and to a
 * three-argument one otherwise. The function passed in must therefore have the arity of the mode,
 * or the click throws a ClassCastException.
 */
class FilterAndSortContent(
    val onFilterChanged: Function<*>,
    val selectedValue: MutableState<Any?>,
    val expanded: MutableState<Any?>,
    val menuOpen: MutableState<Any?>,
    val pending: MutableState<Any?>,
    val mode: Int
) : Lambda<Unit>(3), Function3<Any, Any, Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(maybeScope: Any, maybeComposer: Any, changedRaw: Any) {
        // Arguments arrive untyped: the third must be a Number and the second a Composer, or these
        // casts throw before anything is drawn.
        val changed = (changedRaw as Number).toInt()
        val composer = maybeComposer as Composer
        // Mode 0 is the filter chip of the hotel list, any other mode the sort menu items of the rental list.
        when (mode) {
            0 -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1022687188, changed, -1,
                            "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:127)"
                        )
                    }
                    // The chip shows as selected only while selectedValue holds null. Because the
                    // click sets it to null before calling back, the first argument the callback
                    // receives from the chip is always null.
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
                        label = HotelListLambdas.allChipLabel,
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = HotelListComposables.AccentColor,
                            selectedLabelColor = AppColors.SelectedLabelColor
                        )
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }

            else -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            586860801, changed, -1,
                            "com.renroro.app.ui.screens.rental.RentalListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalListScreen.kt:231)"
                        )
                    }
                    // Each pair is the key that gets stored and the label that is shown; picking
                    // "Price: Low to High", for example, stores "price_low" in pending.
                    val options = listOf(
                        "newest" to "Newest",
                        "price_low" to "Price: Low to High",
                        "price_high" to "Price: High to Low",
                        "popular" to "Most Popular"
                    )
                    for ((value, label) in options) {
                        // One item is emitted per option, and its click captures that pair's key.
                        // The click writes the key to pending, sets menuOpen to false, then calls
                        // the three-argument callback with selectedValue, expanded and the new
                        // pending value; menuOpen itself is not passed.
                        DropdownMenuItem(
                            text = { Text(label) },
                            onClick = {
                                pending.value = value
                                menuOpen.value = false
                                (onFilterChanged as (Any?, Any?, Any?) -> Unit)(
                                    selectedValue.value,
                                    expanded.value,
                                    pending.value
                                )
                            }
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
        }
    }
}
