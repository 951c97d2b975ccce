/*
 * A callable that sets both given index states to -1 each time it is invoked.
 */
package app.ui.game

import androidx.compose.runtime.MutableIntState

class ResetIndicesAction(
    private val firstIndex: MutableIntState,
    private val secondIndex: MutableIntState,
    private val second: Int
) : () -> Unit {
    override fun invoke() {
        firstIndex.intValue = -1
        secondIndex.intValue = -1
    }
}
