/*
 * Top bar actions for the product detail: a wishlist button and a share button, drawn only once a
 * product is present.
 */
package app.ui.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.renroro.app.data.model.Product
import com.renroro.app.ui.viewmodel.ProductDetailUiState

class TopBarActionsContent(
    private val product: Product?,
    private val isWishlisted: Boolean,
    private val onWishlistToggle: (Int) -> Unit,
    private val onLoginRequired: () -> Unit,
    private val uiState: ProductDetailUiState
) {
    @Composable
    operator fun invoke() {
        // With a null product nothing is drawn, since the wishlist action needs the product id.
        if (product != null) {
            // Keyed on every input, so the same action instance is reused across recompositions
            // until one of them changes.
            val onWishlistClick = remember(isWishlisted, onWishlistToggle, product, onLoginRequired) {
                WishlistClickAction(isWishlisted, onWishlistToggle, product, onLoginRequired)
            }
            IconButton(onClick = onWishlistClick) {
                // The icon follows uiState.inWishlist, while the click branches on isWishlisted.
                WishlistIconContent(uiState)()
            }
            // Share uses the shared no-op handler, so tapping it does nothing.
            IconButton(onClick = NoOpAction.noOp) {
                Icon(Icons.Filled.Share, contentDescription = "Share")
            }
        }
    }
}
