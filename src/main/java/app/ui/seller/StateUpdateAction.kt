/*
 * Wraps a deferred update of a string state as a no-argument callback, with mode choosing between
 * adding to a list and plain replacement.
 */
package app.ui.seller

import androidx.compose.runtime.MutableState

class StateUpdateAction(
    private val mode: Int,
    private val value: String,
    private val state: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Prepend value to the comma-separated list unless it is already there (case-insensitive)
            0 -> {
                // Blank entries are dropped, so "a, ,b" gives [a, b].
                val existing = state.value.split(",").map { it.trim() }.filter { it.isNotBlank() }
                if (existing.map { it.lowercase() }.contains(value.lowercase()).not()) {
                    // For example, "Red, Blue" with "green" becomes "green, Red, Blue", while
                    // "blue" leaves it unchanged.
                    state.value = (listOf(value) + existing).joinToString(", ")
                }
            }

            // Every mode other than 0 simply replaces the state.
            1 -> state.value = value
            else -> state.value = value
        }
    }
}
