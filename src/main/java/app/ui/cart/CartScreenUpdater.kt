package app.ui.cart

import androidx.compose.runtime.Composable

import com.renroro.app.data.model.CartItem
import com.renroro.app.ui.viewmodel.CartUiState

class CartScreenUpdater(
    val cartState: CartUiState,
    val onQuantityChange: (CartItem, Int) -> Unit,
    val onRemoveItem: (CartItem) -> Unit,
    val onBrowse: () -> Unit,
    val onItemClick: (CartItem) -> Unit,
    val onCheckout: () -> Unit,
    val isCheckoutEnabled: Boolean,
    val onClearCart: () -> Unit
) {

    @Composable
    operator fun invoke() {
        CartScreen(cartState, onQuantityChange, onRemoveItem, onBrowse, onItemClick, onCheckout, isCheckoutEnabled, onClearCart)
    }
}
