/*
 * Keyboard action callback that ignores its scope argument and moves focus one step to the right
 * through the supplied FocusManager.
 */
package app.ui.seller

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class MoveFocusRightAction2(val focusManager: FocusManager) : Lambda<Unit>(1), (KeyboardActionScope) -> Unit {
    override operator fun invoke(p1: KeyboardActionScope) {
        val focusManager = this.focusManager
        focusManager.moveFocus(FocusDirection.Right)
        return
    }
}
