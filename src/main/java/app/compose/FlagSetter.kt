/*
 * Zero-argument callback whose mode is fixed by the constructor used. The OnBackPressedCallback
 * form copies the flag into the callback's enabled state on every call. The MutableState form only
 * ever sets the state to true.
 */
package app.compose

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class FlagSetter : Lambda<Unit>, () -> Unit {

    override fun invoke() {
        when (branch) {

            // BackHandler's side effect: the back callback follows the handler's enabled flag
            0 -> {
                val callback = target as OnBackPressedCallback
                callback.isEnabled = value
            }
            else -> {

                // A false flag leaves the state untouched, so this setter never turns it back to
                // false.
                if (value) {
                    @Suppress("UNCHECKED_CAST")
                    val state = target as MutableState<Boolean>
                    state.value = true
                }
            }
        }
    }

    val branch: Int
    val value: Boolean
    val target: Any?

    constructor(target: MutableState<Boolean>, value: Boolean) : super(0) { this.branch = 1; this.value = value; this.target = target }
    constructor(target: OnBackPressedCallback, value: Boolean) : super(0) { this.branch = 0; this.target = target; this.value = value }
}
