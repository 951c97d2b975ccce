package app.ui.seller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.actions.ScopedContentLambda
import com.renroro.app.data.model.SellerCategory
import com.renroro.app.ui.viewmodel.ProductFormState

/**
 * Read-only category field with its dropdown menu in the product form.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun SellerCategoryDropdownContent(
    formState: ProductFormState,
    selectedCategoryId: MutableState<Int?>,
    expandedState: MutableState<Boolean>
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    val selectedCategory: SellerCategory? =
        formState.categories.firstOrNull { it.id == selectedCategoryId.value }
    val selectedName = selectedCategory?.name ?: "Select Category"

    OutlinedTextField(
        value = selectedName,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        readOnly = true,
        label = SellerProductFormContent.categoryLabel,
        leadingIcon = SellerProductFormContent.categoryIcon,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
        shape = RoundedCornerShape(12.dp)
    )

    // MARK: - ExposedDropdownMenu
    ExposedDropdownMenu(
        expanded = expandedState.value,
        onDismissRequest = {
            expandedState.value = false
        },
        content = { ScopedContentLambda(selectedCategoryId, formState, expandedState, 4)(this) }
    )
}
