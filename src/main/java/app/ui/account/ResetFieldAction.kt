/*
 * Wraps a reset of two Compose states as a no-argument callback: it stores the captured string in
 * one state and sets the other state to false.
 */
package app.ui.account

import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class ResetFieldAction(
    private val value: String,
    private val valueState: MutableState<*>,
    private val flagState: MutableState<*>,
    private val mode: Int,
) : () -> Unit {
    // Every mode performs the same reset.
    override fun invoke() {
        (valueState as MutableState<Any?>).value = value
        (flagState as MutableState<Any?>).value = false
    }
}
