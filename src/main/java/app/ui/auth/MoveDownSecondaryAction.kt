/*
 * Keyboard action with the same effect as MoveDownAction: it asks the FocusManager to move focus
 * one step down and ignores the action scope.
 */
package app.ui.auth

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveDownSecondaryAction(val focusManager: FocusManager) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(it: KeyboardActionScope): Unit {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
