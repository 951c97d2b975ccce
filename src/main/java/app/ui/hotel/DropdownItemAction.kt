/*
 * Handles a click on a dropdown entry, with the behavior picked by kind. Kinds 0 and 1 store the
 * item string in selected, set expanded to false and pass the item to a four-argument callback
 * together with the values in hotelName, guestCount and comment. Kind 0 puts the item third and
 * kind 1 puts it fourth. Any other kind treats item as a FocusManager, clears focus and passes all
 * five state values to a five-argument callback.
 */
package app.ui.hotel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class DropdownItemAction(
    @JvmField val item: Any?,
    @JvmField val callback: Function<*>,
    @JvmField val selected: MutableState<Any?>,
    @JvmField val expanded: MutableState<Any?>,
    @JvmField val hotelName: MutableState<Any?>,
    @JvmField val guestCount: MutableState<Any?>,
    @JvmField val comment: MutableState<Any?>,
    @JvmField val kind: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Every kind is routed to handleSelection, which branches on kind itself.
        when (kind) {
            0 -> handleSelection()
            1 -> handleSelection()
            else -> handleSelection()
        }
    }

    fun handleSelection() {
        when (kind) {
            0 -> {
                // item must be a String or null; any other type throws ClassCastException here,
                // before any state is changed.
                val text = item as String?
                selected.value = text
                expanded.value = false
                (callback as (String?, Int?, String?, String?) -> Unit).invoke(
                    hotelName.value as String?,
                    guestCount.value as Int?,
                    text,
                    comment.value as String?
                )
            }

            1 -> {
                val text = item as String?
                selected.value = text
                expanded.value = false
                (callback as (String?, Int?, String?, String?) -> Unit).invoke(
                    hotelName.value as String?,
                    guestCount.value as Int?,
                    comment.value as String?,
                    text
                )
            }

            else -> {
                (item as FocusManager).clearFocus()
                (callback as (String?, String?, String?, String?, String?) -> Unit).invoke(
                    selected.value as String?,
                    expanded.value as String?,
                    hotelName.value as String?,
                    guestCount.value as String?,
                    comment.value as String?
                )
            }
        }
    }
}
