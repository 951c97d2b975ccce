/*
 * Handles a click on one dropdown menu entry. It stores the entry's value in the shared input
 * state, closes the menu through the expanded state, and then reports the choice to a
 * three-argument confirm callback together with the two other current selections. The mode decides
 * which callback slot the value takes.
 */
package app.ui.rental

import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class DropdownSelectAction(
    val value: String?,
    val onConfirm: Function3<*, *, *, *>,
    val inputState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val mode: Int,
) : () -> Unit {
    // The menu's first item: clears the selection
    constructor(
        onConfirm: Function3<*, *, *, *>,
        inputState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        mode: Int,
    ) : this(null, onConfirm, inputState, expandedState, firstState, secondState, mode)

    /**
     * Every mode runs applySelection; the mode only matters inside it.
     */
    override fun invoke() {
        when (mode) {
            0 -> applySelection()
            else -> applySelection()
        }
    }

    // Mode 0 passes the selected value as the second argument, mode 5 clears it, any other mode passes it as the third.
    fun applySelection() {
        // The cast is unchecked, so a callback expecting other argument types fails only when it
        // runs. Example: value "B" with mode 0 calls confirm(first, "B", second), with mode 2 it
        // calls confirm(first, second, "B").
        val confirm = onConfirm as (Any?, Any?, Any?) -> Any?
        when (mode) {
            0 -> {
                inputState.value = value
                expandedState.value = false
                confirm.invoke(firstState.value, value, secondState.value)
            }
            5 -> {
                inputState.value = null
                expandedState.value = false
                confirm.invoke(firstState.value, null, secondState.value)
            }
            else -> {
                inputState.value = value
                expandedState.value = false
                confirm.invoke(firstState.value, secondState.value, value)
            }
        }
    }
}
