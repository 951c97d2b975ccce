package app.ui.seller

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.functions.ValueCallback

class ImeMoveFocusDownFirst(
    private val focusManager: FocusManager
) : ValueCallback<KeyboardActionScope>{
    override fun invoke(it: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
