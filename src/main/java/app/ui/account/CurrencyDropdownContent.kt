/*
 * Renders a read-only outlined field showing the label of the selected currency code, with a
 * dropdown of every option below it. Picking an option writes its code into selectedValue and
 * closes the menu. Selection and expansion are MutableState objects owned by the caller, so this
 * content only reads and writes them, and changes to them drive recomposition.
 */
package app.ui.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class CurrencyDropdownContent(
    private val options: CurrencyOptionList,
    private val selectedValue: MutableState<CurrencyOptionCode>,
    private val expanded: MutableState<Boolean>
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> ComposeUnit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, intValue: Int) {
        // Options are code-label pairs. The first pair whose code equals the selection supplies
        // the label; with no match, including an empty list, the fixed fallback text is shown
        // instead.
        val selectedLabel = options.firstOrNull { it.first == selectedValue.value }?.second ?: "Medium"
        // readOnly with an onValueChange that ignores input means the text changes only through a
        // menu pick. menuAnchor makes this field the anchor the menu attaches to.
        OutlinedTextField(
            value = selectedLabel,
            onValueChange = {},
            readOnly = true,
            label = { Text("Preferred Currency") },
            leadingIcon = { Icon(Icons.Filled.AttachMoney, null) },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
            },
            modifier = scope.menuAnchor(Modifier.fillMaxWidth())
        )

        // The dismiss lambda is remembered, so the same callback instance is reused across
        // recompositions.
        scope.ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = remember { { expanded.value = false } }) {
            options.forEach { (code, label) ->
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = { selectedValue.value = code; expanded.value = false }
                )
            }
        }
    }
}
