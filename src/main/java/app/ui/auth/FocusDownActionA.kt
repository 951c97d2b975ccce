package app.ui.auth

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Keyboard action that moves the focus to the next field below. */
class FocusDownActionA(
    val focusManager: FocusManager,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // The scope argument is ignored, and the target is whichever focusable lies below in the
        // layout.
        focusManager.moveFocus(FocusDirection.Down)
    }
}
