/*
 * Writes a callback's single argument into one MutableState, with caseIndex choosing whether the
 * value is cast to IntSize, Boolean or String; an argument of another type throws
 * ClassCastException.
 */
package app.imagecrop

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class StateSetterLambda(val state: MutableState<Any>, val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    // caseIndex decides which kind of value is written into the state
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> state.value = p1 as IntSize
            // Indices 2, 15 and 16 route through the Boolean overload, and every index other than
            // these and 0 is treated as text.
            2, 15, 16 -> invoke(p1 as Boolean)
            else -> setText(p1 as String)
        }
    }

    fun invoke(value: Boolean) {
        state.value = value
    }

    fun setText(value: String) {
        state.value = value
    }
}
