/*
 * Shows a read-only outlined field labelled District that anchors an exposed dropdown menu of the
 * given options. The selected text and the open flag live in MutableState objects supplied by the
 * caller, and this class only reads and writes them: choosing an item stores it and closes the
 * menu, while dismissing closes the menu and keeps the old selection. Invoke it from inside an
 * ExposedDropdownMenuBox, whose scope supplies menuAnchor and ExposedDropdownMenu.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
class CategoryDropdownContent(
    val selectedOption: MutableState<String>,
    val expanded: MutableState<Boolean>,
    val options: List<String>
) {
    @Composable
    operator fun invoke(exposedDropdownMenuBoxScope: ExposedDropdownMenuBoxScope) {
        // The receiver scope is what makes menuAnchor and ExposedDropdownMenu resolvable, tying
        // the popup's position to this field.
        with(exposedDropdownMenuBoxScope) {
            // Read-only field that anchors the menu; the value only changes by picking an option.
            OutlinedTextField(
                value = selectedOption.value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().menuAnchor(),
                readOnly = true,
                label = { Text("District") },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
                shape = RoundedCornerShape(12.dp)
            )
            val onDismiss = remember { { expanded.value = false } }
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = onDismiss
            ) {
                // One item per option, in list order; an empty list opens an empty menu.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = {
                            selectedOption.value = option
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}
