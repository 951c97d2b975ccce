/*
 * Holds the cart state and every cart callback, and when invoked as a composable passes them to
 * CartScreen by position. Their order here must match CartScreen's parameters.
 */
package app.ui.cart

import androidx.compose.runtime.Composable

import com.renroro.app.ui.viewmodel.CartUiState

class CartScreenUpdater(
    val cartState: CartUiState,
    val onQuantityChange: (Int, Int) -> Unit,
    val onRemoveItem: (Int) -> Unit,
    val onBrowse: () -> Unit,
    val onItemClick: (String) -> Unit,
    val onCheckout: () -> Unit,
    val isCheckoutEnabled: Boolean,
    val onClearCart: () -> Unit
) {

    @Composable
    operator fun invoke() {
        CartScreen(cartState, onQuantityChange, onRemoveItem, onBrowse, onItemClick, onCheckout, isCheckoutEnabled, onClearCart)
    }
}
