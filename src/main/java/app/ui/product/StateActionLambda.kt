/*
 * Acts as a click or dismiss callback that writes a constant into a Compose state chosen by an
 * integer code. Instances are built with a state and a code and passed wherever a () -> Unit is
 * expected, such as the sort menu's open and dismiss handlers.
 */
package app.ui.product

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Writes a fixed value into the given state; the action code selects which value.
class StateActionLambda(
    val state: MutableState<*>,
    val action: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Codes 0, 3, 5, 8 and 17 write true; 2 writes an empty string; 13 and 14 write null; 7
        // flips the current value; every other listed code and any unknown code writes false.
        when (action) {
            // --- State setters ---
            0 -> (state as MutableState<Any?>).value = true
            1 -> (state as MutableState<Any?>).value = false
            2 -> (state as MutableState<Any?>).value = ""
            3 -> (state as MutableState<Any?>).value = true
            4 -> (state as MutableState<Any?>).value = false
            5 -> (state as MutableState<Any?>).value = true
            6 -> (state as MutableState<Any?>).value = false
            // Throws if the current value is not a Boolean.
            7 -> (state as MutableState<Any?>).value = !((state as MutableState<Any?>).value as Boolean) // toggle
            8 -> (state as MutableState<Any?>).value = true
            9 -> (state as MutableState<Any?>).value = false
            10 -> (state as MutableState<Any?>).value = false
            11 -> (state as MutableState<Any?>).value = false
            12 -> (state as MutableState<Any?>).value = false
            13 -> (state as MutableState<Any?>).value = null
            14 -> (state as MutableState<Any?>).value = null
            15 -> (state as MutableState<Any?>).value = false
            16 -> (state as MutableState<Any?>).value = false
            17 -> (state as MutableState<Any?>).value = true
            18 -> (state as MutableState<Any?>).value = false
            19 -> (state as MutableState<Any?>).value = false
            20 -> (state as MutableState<Any?>).value = false
            21 -> (state as MutableState<Any?>).value = false
            else -> (state as MutableState<Any?>).value = false
        }
    }
}
