/*
 * Draws the ticket category picker inside an exposed dropdown box: a read-only text field anchored
 * to the menu, then the menu of category items. The menuExpanded flag is shared three ways. The
 * trailing arrow reads it, a dismiss request sets it through StateSetterLambda, and a chosen item
 * closes the menu through ResetFieldAction.
 */
package app.ui.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The unchecked casts widen menuExpanded to MutableState<Any?> for the shared lambda classes,
 * which read it back as a Boolean.
 */
@Suppress("UNCHECKED_CAST")
class CategoryDropdownContent(
    val selectedCategory: MutableState<String>,
    val menuExpanded: MutableState<Boolean>,
    val categories: List<Pair<String, String>>
) {
    // com.renroro.app.ui.screens.account.CreateTicketScreen.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:794)
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // Each category is (key, display label); the field shows the label of the selected key.
        val selectedLabel = categories.firstOrNull { it.first == selectedCategory.value }?.second
            ?: "Select category"
        // With categories [("bug", "Bug report")] and a selection of "bug", the field shows "Bug
        // report"; an unknown or empty selection shows the prompt. readOnly and an empty
        // onValueChange mean only menu items can change the selection.
        OutlinedTextField(
            value = selectedLabel,
            onValueChange = {},
            modifier = with(scope) { Modifier.fillMaxWidth().menuAnchor() },
            readOnly = true,
            label = CategoryFieldStrings.categoryLabel,
            leadingIcon = CategoryFieldStrings.categoryLeadingIcon,
            trailingIcon = { ComposeContentLambda(menuExpanded as MutableState<Any?>, 2)() }
        )
        // Remembered without keys, so the dismiss handler keeps the first menuExpanded instance
        // across recompositions.
        val onDismissRequest = remember { StateSetterLambda(menuExpanded as MutableState<Any?>, 4) }
        // The items use menu kind 0, which leaves out pairs with an empty key; such a category can
        // never be picked here.
        scope.ExposedDropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = onDismissRequest,
            content = { DropdownMenuItemsContent(categories, selectedCategory, menuExpanded, 0)(this) }
        )
    }
}
