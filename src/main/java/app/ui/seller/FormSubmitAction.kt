/*
 * Submits a form: it clears focus, then passes onSubmit the title, description, price, category,
 * size and color values, in that order.
 */
package app.ui.seller

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager


class FormSubmitAction(private val focusManager: FocusManager, private val onSubmit: (String, String, String, String, String, String) -> Unit, private val titleState: MutableState<String>, private val descriptionState: MutableState<String>, private val priceState: MutableState<String>, private val categoryState: MutableState<String>, private val sizeState: MutableState<String>, private val colorState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // Values are read from the states when the action runs, so edits made after construction
        // are included.
        onSubmit(titleState.value, descriptionState.value, priceState.value, categoryState.value, sizeState.value, colorState.value)
    }
}
