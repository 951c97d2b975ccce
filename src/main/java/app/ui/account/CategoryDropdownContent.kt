/*
 * Fills the anchor field and the menu of a category dropdown. A read-only field shows the label of
 * the selected key, and a menu lists the categories. Selection and open state live in two
 * caller-owned holders. The trailing icon and menu item lambdas receive those holders themselves.
 */
package app.ui.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import state.StateCallbacks

class CategoryDropdownContent(
    val selectedCategory: MutableState<String>,
    val menuExpanded: MutableState<Boolean>,
    val categories: List<Pair<String, String>>
) : Lambda<Unit>(3), Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-1714779665, changed, -1, "com.renroro.app.ui.screens.account.CreateTicketScreen.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:794)")
        }
        // Each category is (key, display label); the field shows the label of the selected key.
        val selectedLabel = categories.firstOrNull { it.first == selectedCategory.value }?.second
            ?: "Select category"
        // With categories [("a","Alpha"),("b","Beta")] and selected key "b", the field shows
        // "Beta". An unknown key shows the placeholder, and with duplicate keys the first match
        // wins.
        OutlinedTextField(
            value = selectedLabel,
            onValueChange = ReadOnlyFieldCallbacks.ignoreValueChange,
            modifier = with(scope) { Modifier.fillMaxWidth().menuAnchor() },
            readOnly = true,
            label = CategoryFieldStrings.categoryLabel,
            leadingIcon = CategoryFieldStrings.categoryLeadingIcon,
            trailingIcon = composableLambda(composer, -609345000, true, MenuExpandedContent(menuExpanded, 2))
        )
        // Reading the value here makes this scope recompose when the menu opens or closes.
        val expanded = menuExpanded.value
        composer.startReplaceableGroup(2082219568)
        var onDismissRequest = composer.rememberedValue()
        // Cached without a key, so it is built once and keeps the first menuExpanded holder.
        if (onDismissRequest == Composer.Empty) {
            onDismissRequest = StateCallbacks.rememberCallback(menuExpanded, 4, composer)
        }
        composer.endReplaceableGroup()
        scope.ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest as () -> Unit,
            content = composableLambda(composer, 2093123133, true, CategoryMenuItems(categories, selectedCategory, menuExpanded, 0))
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
