package app.ui.product

import com.renroro.app.ui.viewmodel.ProductDetailUiState

/**
 * Click action for the quantity buttons: direction 0 decreases the quantity by one,
 * any other value increases it by one.
 */
class QuantityChangeAction(
    val onQuantityChange: (Int) -> Unit,
    val state: ProductDetailUiState,
    val direction: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (direction) {
            // Uses the quantity captured at construction, e.g. quantity 3 gives 2 here and 4
            // otherwise.
            0 -> onQuantityChange(state.quantity - 1)
            else -> onQuantityChange(state.quantity + 1)
        }
    }
}
