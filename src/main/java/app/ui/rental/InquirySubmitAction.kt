/*
 * Acts as a plain click callback that checks sign-in first and then submits the inquiry form.
 * Signed-out users go to the login callback. Signed-in users submit only when name, email and
 * message are all non-blank.
 */
package app.ui.rental

import androidx.compose.runtime.MutableState

class InquirySubmitAction(
    private val isLoggedIn: Boolean,
    private val onLoginRequired: () -> Unit,
    private val onSubmitInquiry: (name: String, email: String, message: String?, phone: String?) -> Unit,
    private val nameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val messageState: MutableState<String>
) : Function0<Unit> {
    /**
     * The MutableState fields are read here, at click time, so the values are whatever was typed
     * last.
     */
    override fun invoke() {
        if (!isLoggedIn) {
            onLoginRequired.invoke()
            return
        }
        // Name, email and message are required; the phone is optional
        val flag = !nameState.value.isBlank()
                && !emailState.value.isBlank()
                && !messageState.value.isBlank()
        // If any required field is blank, neither callback runs.
        if (flag) {
            // Name and email are trimmed but the message is passed as typed; a phone of "  "
            // becomes null, while " 555 " is passed untrimmed.
            onSubmitInquiry.invoke(
                nameState.value.trim(),
                emailState.value.trim(),
                messageState.value,
                if (phoneState.value.isBlank()) null else phoneState.value
            )
        }
    }
}
