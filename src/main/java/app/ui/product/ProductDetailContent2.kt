/*
 * Draws the product detail top bar: an untitled app bar with a back action, whose action slot
 * shows the wishlist and share buttons from TopBarActionsContent. All inputs are fixed at
 * construction, so callers build a new instance when state changes.
 */
package app.ui.product

import androidx.compose.runtime.Composable

import app.imagecrop.CommonComponents.AppTopBar as RenroroTopBar
import com.renroro.app.data.model.Product
import com.renroro.app.ui.viewmodel.ProductDetailUiState

class ProductDetailContent2(
    private val onBackClick: () -> Unit,
    private val product: Product?,
    private val isWishlisted: Boolean,
    private val onWishlistToggle: (Int) -> Unit,
    private val onLoginRequired: () -> Unit,
    private val uiState: ProductDetailUiState
) {
    @Composable
    operator fun invoke() {
        RenroroTopBar("", onBackClick) {
            TopBarActionsContent(product, isWishlisted, onWishlistToggle, onLoginRequired, uiState)()
        }
    }
}
