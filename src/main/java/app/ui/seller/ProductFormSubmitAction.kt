/*
 * Reads every form state holder at call time, builds a CreateProductRequest from the values and
 * hands it to onSubmit after clearing focus, so the latest edits are always sent.
 */
package app.ui.seller

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.renroro.app.data.model.CreateProductRequest
import com.renroro.app.data.model.SellerProductDetail

class ProductFormSubmitAction(
    val focusManager: FocusManager,
    val existingProduct: SellerProductDetail?,
    val onSubmit: Function1<CreateProductRequest, Unit>,
    val nameState: MutableState<String>,
    val descriptionState: MutableState<String>,
    val priceState: MutableState<String>,
    val salePriceState: MutableState<String>,
    val stockState: MutableState<String>,
    val categoryIdState: MutableState<Int?>,
    val imageUrlState: MutableState<String>,
    val skuState: MutableState<String>,
    val brandState: MutableState<String>,
    val unitState: MutableState<String>,
    val weightState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        // Arguments are positional and must stay in CreateProductRequest's parameter order.
        // Unparseable numbers fall back: price "abc" becomes 0.0 and stock "3.5" becomes 0, while
        // a blank sale price or weight becomes null. Image URL and unit are sent untrimmed.
        val request = CreateProductRequest(
            nameState.value.trim(),
            descriptionState.value.trim(),
            priceState.value.toDoubleOrNull() ?: 0.0,
            salePriceState.value.toDoubleOrNull(),
            stockState.value.toIntOrNull() ?: 0,
            categoryIdState.value,
            imageUrlState.value,
            skuState.value.trim(),
            brandState.value.trim(),
            unitState.value,
            weightState.value.toDoubleOrNull(),
            existingProduct?.isDigital == true,
            existingProduct?.digitalType
        )
        onSubmit.invoke(request)
    }
}
