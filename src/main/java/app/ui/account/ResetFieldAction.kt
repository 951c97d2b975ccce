package app.ui.account

import androidx.compose.runtime.MutableState

class ResetFieldAction(
    private val mode: Int,
    private val value: String,
    private val valueState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
) : () -> Unit {
    // Every mode performs the same reset.
    override fun invoke() {
        valueState.value = value
        flagState.value = false
    }
}
