/*
 * Writes a fixed value into a MutableIntState when invoked, so it can be passed wherever a
 * no-argument callback is expected.
 */
package app.ui.game

import androidx.compose.runtime.MutableIntState

class SetIntStateAction(
    private val value: Int,
    private val state: MutableIntState,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Every branch performs the same write.
        when (kind) {
            0 -> {
                state.intValue = value
            }
            1 -> {
                state.intValue = value
            }
            2 -> {
                state.intValue = value
            }
            else -> state.intValue = value
        }
    }
}
