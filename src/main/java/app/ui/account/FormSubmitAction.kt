/*
 * Turns three text fields into one submit callback whose shape depends on kind: 0 passes the raw
 * values, 1 trims them and drops a blank message, and any other kind clears the name first.
 */
package app.ui.account

import androidx.compose.runtime.MutableState

class FormSubmitAction(
    private val onSubmit: (String?, String?, String?) -> Unit,
    private val nameState: MutableState<String?>,
    private val emailState: MutableState<String?>,
    private val messageState: MutableState<String?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onSubmit(
                nameState.value,
                emailState.value,
                messageState.value
            )

            // For example, name " Ann " and message "  " submit as "Ann" and null, while the email
            // is passed untouched.
            1 -> onSubmit(
                nameState.value?.trim(),
                emailState.value,
                messageState.value?.trim()?.takeIf { it.isNotBlank() }
            )

            else -> {
                // clears the first field and submits without it
                nameState.value = null
                onSubmit(
                    null,
                    emailState.value,
                    messageState.value
                )
            }
        }
    }
}
