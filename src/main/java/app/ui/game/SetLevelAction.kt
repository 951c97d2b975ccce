/*
 * A no-argument action that sets the given counter to 2 when mode is 0 and to 4 for any other
 * mode.
 */
package app.ui.game

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

class SetLevelAction(
    val counter: MutableIntState,
    val mode: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (mode == 0) {
            counter.intValue = 2
        } else {
            counter.intValue = 4
        }
    }
}
