/*
 * Wishlist click handler: it calls onWishlistToggle with the product id only when isWishlisted is
 * true, and calls onLoginRequired otherwise.
 */
package app.ui.product

import com.renroro.app.data.model.Product

class WishlistClickAction(
    private val isWishlisted: Boolean,
    private val onWishlistToggle: (Int) -> Unit,
    private val product: Product,
    private val onLoginRequired: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (isWishlisted) {
            onWishlistToggle(product.id)
        } else {
            onLoginRequired()
        }
    }
}
