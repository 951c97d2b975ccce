/*
 * Lays out the add-address form as a vertically scrolling column: nine single-line outlined text
 * fields, then a default-address checkbox. Every control is bound to a MutableState that the
 * caller owns. It shows the state's value and writes each edit back, so the caller can read the
 * finished form from the same states. All field labels come from AddressFieldLabels.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Body of the add-address dialog: one text field per address part and a default-address checkbox. */
class AddAddressDialogContent(
    val recipientName: MutableState<String>,
    val phone: MutableState<String>,
    val addressLine1: MutableState<String>,
    val addressLine2: MutableState<String>,
    val city: MutableState<String>,
    val postalCode: MutableState<String>,
    val countryCode: MutableState<String>,
    val countryName: MutableState<String>,
    val label: MutableState<String>,
    val isDefault: MutableState<Boolean>
) {
    // com.renroro.app.ui.screens.account.AddAddressDialog.<anonymous> (AddressesScreen.kt:174)
    @Composable
    operator fun invoke() {
        // verticalScroll with a remembered scroll state lets the fields and checkbox scroll when
        // they exceed the dialog's height, and the scroll position survives recomposition.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each field follows the same pattern: its value comes from the state, and its lambda
            // stores the new text. Without that write-back the field would keep showing the old
            // value after every keystroke.
            OutlinedTextField(recipientName.value, { recipientName.value = it }, Modifier.fillMaxWidth(), label = AddressFieldLabels.recipientNameLabel, singleLine = true)
            OutlinedTextField(phone.value, { phone.value = it }, Modifier.fillMaxWidth(), label = AddressFieldLabels.phoneLabel, singleLine = true)
            OutlinedTextField(addressLine1.value, { addressLine1.value = it }, Modifier.fillMaxWidth(), label = AddressFieldLabels.addressLine1Label, singleLine = true)
            OutlinedTextField(addressLine2.value, { addressLine2.value = it }, Modifier.fillMaxWidth(), label = AddressFieldLabels.addressLine2Label, singleLine = true)
            OutlinedTextField(city.value, { city.value = it }, Modifier.fillMaxWidth(), label = AddressFieldLabels.cityLabel, singleLine = true)
            OutlinedTextField(postalCode.value, { postalCode.value = it }, Modifier.fillMaxWidth(), label = AddressFieldLabels.postalCodeLabel, singleLine = true)
            // Country code and country name are separate free-text fields; nothing here checks
            // that they agree.
            OutlinedTextField(countryCode.value, { countryCode.value = it }, Modifier.fillMaxWidth(), label = AddressFieldLabels.countryCodeLabel, singleLine = true)
            OutlinedTextField(countryName.value, { countryName.value = it }, Modifier.fillMaxWidth(), label = AddressFieldLabels.countryNameLabel, singleLine = true)
            OutlinedTextField(label.value, { label.value = it }, Modifier.fillMaxWidth(), label = AddressFieldLabels.labelLabel, singleLine = true)
            // The row centres the checkbox vertically against its caption; only the checkbox
            // toggles, because the caption text has no click handler.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // onCheckedChange receives the new checked value, which is stored directly into
                // isDefault.
                Checkbox(checked = isDefault.value, onCheckedChange = { isDefault.value = it })
                Text("Set as default address", fontSize = 14.sp)
            }
        }
    }
}
