/*
 * Draws the confirm button of the add-account dialog and hands the three text field states to
 * onConfirm through a remembered FormSubmitAction.
 */
package app.ui.account

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import theme.primaryColor

/** Confirm button of the add-account dialog; enabled only while idle and with name and email filled in. */
class AddAccountButtonContent2(
    val onConfirm: (String, String, String) -> Unit,
    val isLoading: Boolean,
    val accountName: MutableState<String>,
    val accountEmail: MutableState<String>,
    val accountId: MutableState<String>
) {
    /**
     * The suppression covers the casts to nullable String types, which generics cannot verify at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
            // com.renroro.app.ui.screens.account.AddAccountDialog.<anonymous> (SwitchAccountScreen.kt:378)
            val onClick = remember(onConfirm) {
                // Remembered on onConfirm alone, and selector 1 picks the FormSubmitAction variant
                // used here.
                FormSubmitAction(onConfirm as (String?, String?, String?) -> Unit, accountName as MutableState<String?>, accountEmail as MutableState<String?>, accountId as MutableState<String?>, 1)
            }
            // Disabled while loading or when the name or email is blank. isBlank treats whitespace
            // as empty, so an email of "  " keeps the button disabled, and accountId is not
            // checked.
            Button(
                onClick = onClick,
                enabled = !isLoading && !accountName.value.isBlank() && !accountEmail.value.isBlank(),
                colors = ButtonDefaults.buttonColors(containerColor = primaryColor),
                content = { AddAccountButtonContent(isLoading)(this) }
            )
    }
}
