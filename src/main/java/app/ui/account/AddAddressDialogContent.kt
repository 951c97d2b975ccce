/*
 * Lays out the add-address form as a scrolling column of nine single-line text fields and a
 * default-address checkbox row. Each control reads its value from a caller-owned state holder and
 * writes every edit straight back into it. The caller therefore sees the current form contents
 * without any callback or submit step from this code. No trimming or validation happens here, so
 * empty fields and any characters are stored as typed.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

/** Body of the add-address dialog: one text field per address part and a default-address checkbox. */
class AddAddressDialogContent(
    val fullName: MutableState<String>,
    val phone: MutableState<String>,
    val addressLine1: MutableState<String>,
    val addressLine2: MutableState<String>,
    val city: MutableState<String>,
    val state: MutableState<String>,
    val postalCode: MutableState<String>,
    val country: MutableState<String>,
    val landmark: MutableState<String>,
    val isDefault: MutableState<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed mask shows no flagged changes and skipping is allowed, the whole form
        // keeps its last output. Edits still show up, because reading the state values below
        // subscribes this scope to recomposition.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(105271689, changed, -1, "com.renroro.app.ui.screens.account.AddAddressDialog.<anonymous> (AddressesScreen.kt:174)")
            }
            // Ten children with 10 dp spacing give nine gaps, 90 dp in all, on top of the fields
            // themselves, which can be taller than a dialog. verticalScroll lets the column
            // scroll, and rememberScrollState keeps the offset across recompositions.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The field shows fullName.value and replaces it with the whole new text on each
                // keystroke; every field below follows the same pattern.
                OutlinedTextField(
                    value = fullName.value,
                    onValueChange = { fullName.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AddressFieldLabels.fullNameLabel,
                    singleLine = true
                )
                // Phone is a plain String field with no keyboard type or filter, so letters and
                // symbols are kept as entered.
                OutlinedTextField(
                    value = phone.value,
                    onValueChange = { phone.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AddressFieldLabels.phoneLabel,
                    singleLine = true
                )
                OutlinedTextField(
                    value = addressLine1.value,
                    onValueChange = { addressLine1.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AddressFieldLabels.addressLine1Label,
                    singleLine = true
                )
                // The second address line is stored the same way as the first; nothing here marks
                // it as optional or required.
                OutlinedTextField(
                    value = addressLine2.value,
                    onValueChange = { addressLine2.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AddressFieldLabels.addressLine2Label,
                    singleLine = true
                )
                OutlinedTextField(
                    value = city.value,
                    onValueChange = { city.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AddressFieldLabels.cityLabel,
                    singleLine = true
                )
                OutlinedTextField(
                    value = state.value,
                    onValueChange = { state.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AddressFieldLabels.stateLabel,
                    singleLine = true
                )
                // Kept as text, so a postal code such as "01234" keeps its leading zero.
                OutlinedTextField(
                    value = postalCode.value,
                    onValueChange = { postalCode.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AddressFieldLabels.postalCodeLabel,
                    singleLine = true
                )
                OutlinedTextField(
                    value = country.value,
                    onValueChange = { country.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AddressFieldLabels.countryLabel,
                    singleLine = true
                )
                OutlinedTextField(
                    value = landmark.value,
                    onValueChange = { landmark.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AddressFieldLabels.landmarkLabel,
                    singleLine = true
                )
                // CenterVertically lines the checkbox up with the middle of its 14 sp label.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Toggling writes the new Boolean straight into isDefault; nothing here clears
                    // the default flag on any other address.
                    Checkbox(
                        checked = isDefault.value,
                        onCheckedChange = { isDefault.value = it }
                    )
                    Text("Set as default address", fontSize = 14.sp)
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
