package app.ui.rental

import androidx.compose.runtime.MutableState

class DropdownSelectAction(
    val value: String,
    val onConfirm: (String, String, String) -> Unit,
    val inputState: MutableState<String>,
    val expandedState: MutableState<Boolean>,
    val firstState: MutableState<String>,
    val secondState: MutableState<String>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> applySelection()
            else -> applySelection()
        }
    }

    // Mode 0 passes the selected value as the second argument, any other mode as the third.
    fun applySelection() {
        when (mode) {
            0 -> {
                inputState.value = value
                expandedState.value = false
                onConfirm.invoke(firstState.value, value, secondState.value)
            }
            else -> {
                inputState.value = value
                expandedState.value = false
                onConfirm.invoke(firstState.value, secondState.value, value)
            }
        }
    }
}
