/*
 * Builds the read-only text field and the menu of an exposed dropdown, with the selected value and
 * the open state held in MutableState objects that the caller owns. The field shows the label for
 * the current value, and picking an item writes that item's value back and closes the menu.
 */
package app.ui.seller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Dropdown field content of the seller settings screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.SettingsDropdownLambda(options: List<Pair<String, String?>>, selectedValue: MutableState<String>, expanded: MutableState<Boolean>) {
    // Takes the first pair whose value matches and shows its label; if no pair matches or the
    // label is null, the raw value is shown, so options of ("USD", null) with "USD" selected
    // display USD.
    val selectedOption = options.find { it.first == selectedValue.value }?.second ?: selectedValue.value
    // The empty onValueChange and readOnly keep typing out, and menuAnchor ties the menu's
    // position and toggling to this field.
    OutlinedTextField(
        value = selectedOption,
        onValueChange = {},
        readOnly = true,
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        shape = RoundedCornerShape(12.dp),
        label = { Text(SellerStrings.PREFERRED_CURRENCY) },
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        },
    )
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
    ) {
        // Each item falls back to its value when its label is null.
        options.forEach { (value, label) ->
            DropdownMenuItem(
                text = { Text(label ?: value) },
                onClick = {
                    selectedValue.value = value
                    expanded.value = false
                },
            )
        }
    }
}
