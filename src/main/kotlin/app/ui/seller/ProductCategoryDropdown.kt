/*
 * Draws a read-only "Condition" field and its drop-down menu inside an exposed drop-down box. The
 * field shows the label paired with the value in selectedOption. The trailing icon, the menu and
 * its items all get the same expanded state object, so they share one open state.
 */
package app.ui.seller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.account.ComposeContentLambda
import app.ui.account.DropdownMenuItemsContent

// The product form's condition field and its menu; [options] pairs each value with its label.
@OptIn(ExperimentalMaterial3Api::class)
class ProductCategoryDropdown(
    private val selectedOption: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val options: List<Pair<String, String>>,
) {
    /**
     * The label is looked up by value on each composition: with the option ("used", "Used") and a
     * selected value of "used" the field reads Used, and a value with no match reads "New".
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // com.larkmoor.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:461)
        val displayLabel = options.find { it.first == selectedOption.value }?.second ?: "New"
        // menuAnchor and ExposedDropdownMenu are members of the box scope, so they can only be
        // reached inside with(scope).
        with(scope) {
            OutlinedTextField(
                value = displayLabel,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().menuAnchor(),
                readOnly = true,
                label = { Text("Condition") },
                trailingIcon = { ComposeContentLambda(expanded as MutableState<Any?>, 14)() },
                shape = RoundedCornerShape(12.dp),
            )
            // The dismiss lambda is remembered so the same instance is reused across
            // recompositions; dismissing only sets expanded to false and leaves the selection
            // unchanged.
            val onDismissRequest = remember { { expanded.value = false } }
            ExposedDropdownMenu(expanded.value, onDismissRequest) {
                // Both states are cast unchecked to MutableState<Any?> for the helper, so
                // selectedOption must still only ever be given String values.
                DropdownMenuItemsContent(options, selectedOption as MutableState<Any?>, expanded as MutableState<Any?>, 2)(this)
            }
        }
    }
}
