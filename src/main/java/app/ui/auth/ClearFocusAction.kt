/*
 * Keyboard action that removes focus from the focused field when its IME action fires.
 */
package app.ui.auth

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(
    val focusManager: FocusManager,
    val kind: Int) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(it: KeyboardActionScope): Unit {
        // Every branch makes the same clearFocus call, so kind does not change the result.
        when (kind) {
            0 -> focusManager.clearFocus()
            1 -> focusManager.clearFocus()
            else -> focusManager.clearFocus()
        }
    }
}
