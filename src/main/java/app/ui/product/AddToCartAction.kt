/*
 * Click handler for adding a product to the cart: it sends the product id and the selected variant
 * id when logged in, or asks for login otherwise.
 */
package app.ui.product

import com.renroro.app.data.model.Product
import com.renroro.app.ui.viewmodel.ProductDetailUiState

// ── Product Detail ────────────────────────────────────────────────────────────

class AddToCartAction(
    private val product: Product,
    private val uiState: ProductDetailUiState,
    private val onLoginRequired: () -> Unit,
    private val onAddToCart: (Int, Int?) -> Any?,
    private val isLoggedIn: Boolean
) : () -> Unit {
    override fun invoke() {
        // isLoggedIn is fixed when the action is built, so a login change needs a new instance.
        if (isLoggedIn) {
            onAddToCart(
                product.id,
                uiState.selectedVariant?.id
            )
        } else {
            onLoginRequired()
        }
    }
}
