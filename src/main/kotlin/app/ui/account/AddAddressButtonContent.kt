/*
 * Builds the confirm button of the add-address dialog from the form's states. A SubmitFormAction
 * holds every field state, so on a click it reads their current values rather than values captured
 * at composition. The enabled flag is recomputed on each recomposition from six of the fields.
 * Label, second address line, country code and the default flag do not gate it. isBlank treats
 * whitespace-only text as empty, so a city of "  " still leaves the button disabled.
 */
package app.ui.account

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.theme.AppColors

/** The add-address dialog's confirm button: enabled once every required field holds text, it sends the request. */
class AddAddressButtonContent(
    val submitCallback: (Any?) -> Unit,
    val labelState: MutableState<String>,
    val recipientNameState: MutableState<String>,
    val phoneState: MutableState<String>,
    val addressLine1State: MutableState<String>,
    val addressLine2State: MutableState<String>,
    val cityState: MutableState<String>,
    val postalCodeState: MutableState<String>,
    val countryCodeState: MutableState<String>,
    val countryNameState: MutableState<String>,
    val isDefaultState: MutableState<Any?>,
) {
    // com.renroro.app.ui.screens.account.AddAddressDialog.<anonymous> (AddressesScreen.kt:248)
    @Composable
    operator fun invoke() {
        // Keyed only on submitCallback: a new callback rebuilds the action, but the state objects
        // are not keys, so the action keeps the instances it was first given.
        val submitAction = remember(submitCallback) {
            SubmitFormAction(
                0, submitCallback, labelState, recipientNameState, phoneState, addressLine1State, addressLine2State,
                cityState, postalCodeState, countryCodeState, countryNameState, isDefaultState
            )
        }
        // The button is only enabled once every required field holds text
        Button(
            onClick = submitAction,
            enabled = !recipientNameState.value.isBlank() &&
                !phoneState.value.isBlank() &&
                !addressLine1State.value.isBlank() &&
                !cityState.value.isBlank() &&
                !postalCodeState.value.isBlank() &&
                !countryNameState.value.isBlank(),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
            content = AddressFieldLabels.saveButtonContent
        )
    }
}
