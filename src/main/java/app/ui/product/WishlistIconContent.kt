/*
 * Wishlist heart icon drawn from uiState.inWishlist. When true it shows a filled heart in the
 * active wishlist tint; when false, an outlined heart in the default icon tint. Shape and tint
 * read the same flag, so they always change together.
 */
package app.ui.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.ProductDetailUiState

class WishlistIconContent(
    private val uiState: ProductDetailUiState
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = if (uiState.inWishlist) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
            contentDescription = "Wishlist",
            tint = if (uiState.inWishlist) AppColors.WishlistActive else AppColors.IconDefault
        )
    }
}
