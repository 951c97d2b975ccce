package app.ui.account

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * mode 0 runs the callback before clearing the flag; the other modes clear it first.
 */
class ResetAndInvokeAction(
    val callback: () -> Unit,
    val resetState: MutableState<Boolean>,
    val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (mode) {
            // In mode 0 the callback still sees the flag as true. In the other modes it sees
            // false.
            0 -> {
                callback.invoke()
                resetState.value = false
            }

            1 -> {
                resetState.value = false
                callback.invoke()
            }

            else -> {
                // This matches mode 1.
                resetState.value = false
                callback.invoke()
            }
        }
    }
}
