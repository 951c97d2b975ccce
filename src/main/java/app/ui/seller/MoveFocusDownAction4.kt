/*
 * A keyboard action handler that moves focus in the Down direction through the FocusManager
 * captured at construction. The action scope it receives is ignored.
 */
package app.ui.seller

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class MoveFocusDownAction4 : Lambda<Unit>, (KeyboardActionScope) -> Unit {
    @JvmField
    val focusManager: FocusManager

    constructor(focusManager: FocusManager) : super(1) {
        this.focusManager = focusManager
    }

    override fun invoke(scope: KeyboardActionScope) {
        val down = FocusDirection.Down
        this.focusManager.moveFocus(down)
    }
}
