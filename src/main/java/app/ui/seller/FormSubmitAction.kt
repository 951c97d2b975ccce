package app.ui.seller

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import functions.ActionCallback
import functions.Function6Action

class FormSubmitAction(private val focusManager: FocusManager, private val onSubmit: Function6Action, private val titleState: MutableState<String>, private val descriptionState: MutableState<String>, private val priceState: MutableState<String>, private val categoryState: MutableState<String>, private val sizeState: MutableState<String>, private val colorState: MutableState<String>) : ActionCallback {
    override fun invoke() {
        focusManager.clearFocus()
        onSubmit(titleState.value, descriptionState.value, priceState.value, categoryState.value, sizeState.value, colorState.value)
    }
}
