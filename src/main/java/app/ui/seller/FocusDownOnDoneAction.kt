/*
 * Keyboard action callback that moves focus one step down through the FocusManager captured at
 * construction, each time the action fires.
 */
package app.ui.seller

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class FocusDownOnDoneAction(
    focusManager: FocusManager
) : Lambda<Unit>(1),
Function1<KeyboardActionScope, Unit> {
val focusManager = focusManager
override fun invoke(p1: KeyboardActionScope) {
// moveFocus returns whether focus moved; the result is discarded, so nothing visible happens when
// no focusable element lies below.
focusManager.moveFocus(FocusDirection.Down)
}
}
