/*
 * Moves focus down one step whenever the keyboard action fires, using the focus manager given at
 * construction; the scope is unused.
 */
package app.ui.seller

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class ImeMoveFocusDownFirst(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit{
    override fun invoke(it: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
