/*
 * Fills an exposed dropdown box with a read-only outlined text field that shows the label of the
 * selected option, plus a menu that lists the options. selectedOption holds the key of the chosen
 * pair and expanded holds whether the menu is open. Both are also handed to the trailing icon and
 * menu item lambdas. There is no skip test, so each call emits the field and the menu again.
 */
package app.ui.seller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.account.ComposeContentLambda
import app.ui.account.DropdownMenuItemsContent

@OptIn(ExperimentalMaterial3Api::class)
class ProductCategoryDropdown(
    private val selectedOption: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val options: List<Pair<String, String>>,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(1071198203, changed, -1, "com.larkmoor.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:461)")
        }
        // Finds the pair whose first value equals the selected key and shows its second value;
        // with options [("a", "Alpha")], a selection of "a" shows Alpha, while an unmatched key or
        // an empty list shows New.
        val displayLabel = options.find { it.first == selectedOption.value }?.second ?: "New"
        // menuAnchor ties the field to the menu, so the menu opens aligned with it.
        val modifier = scope.menuAnchor(Modifier.fillMaxWidth())
        val shape = RoundedCornerShape(12.dp)
        OutlinedTextField(
            value = displayLabel,
            onValueChange = SellerIdSelectorLambda.lambda_9,
            modifier = modifier,
            readOnly = true,
            label = AddressFieldLabels.dropdownLabel,
            trailingIcon = composableLambda(composer, -401939982, true, ComposeContentLambda(expanded, 14)),
            shape = shape,
            composer = composer,
            changed = 806903856,
            changed1 = 0,
            changed2 = 0,
            mask0 = 6290856,
        )
        // Reading expanded.value during composition subscribes this scope to that state, so
        // opening or closing the menu recomposes it.
        val expandedValue = expanded.value
        composer.startReplaceableGroup(-868664847)
        var rememberedValue = composer.rememberedValue()
        if (rememberedValue === Composer.Companion.Empty) {
            // builds the dismiss callback once and stores it in the composition
            rememberedValue = androidx.datastore.preferences.protobuf.a_2.m(expanded, 11, composer)
        }
        // On later passes the stored value is cast back, so whatever sits in this slot must be a
        // no-argument function.
        val onDismissRequest = rememberedValue as () -> Unit
        composer.endReplaceableGroup()
        scope.ExposedDropdownMenu(expandedValue, onDismissRequest, null, composableLambda(composer, 2014204781, true, DropdownMenuItemsContent(options, selectedOption, expanded, 2)), composer, 35888, 4)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
