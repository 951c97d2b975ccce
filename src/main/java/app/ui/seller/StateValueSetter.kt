/*
 * Writes a callback's argument into a shared MutableState. The argument is read as a Boolean for
 * indexes 5 and 8 and as a String for every other index.
 */
package app.ui.seller

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class StateValueSetter(
    @JvmField val state: MutableState<Any?>,
    @JvmField val index: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    fun update(text: String) {
        when (index) {
            0, 1, 2, 3, 4, 6, 7, 9, 10, 11, 12, 13 -> state.value = text
            else -> {
                state.value = text
            }
        }
    }

    override fun invoke(value: Any?) {
        when (index) {
            // A value of any other type throws ClassCastException at this cast.
            5, 8 -> state.value = value as Boolean
            else -> update(value as String)
        }
    }
}
