/*
 * Stores nine values as fields and passes them to ProductDetailScreen each time the object is
 * invoked, so one captured state replays the same call.
 */
package app.ui.product

import androidx.compose.runtime.Composable
import com.renroro.app.data.model.ProductVariant
import com.renroro.app.ui.viewmodel.ProductDetailUiState

/**
 * Runs [ProductDetailScreen] again with the captured arguments.
 */
class ProductDetailScreenLambda(
    val state: ProductDetailUiState,
    val onBackClick: () -> Unit,
    val topBar: (Int, Int?) -> Any?,
    val onQuantityChange: (Int) -> Unit,
    val onOptionSelect: (Int) -> Unit,
    val onSelectionChange: (ProductVariant) -> Unit,
    val onImageSelect: (String) -> Unit,
    val inStock: Boolean,
    val onAddToCart: () -> Unit,
) {
    /**
     * Can only be called inside a composition, because it calls the composable screen directly.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match ProductDetailScreen's
        // parameter list.
        ProductDetailScreen(
            state,
            onBackClick,
            topBar,
            onQuantityChange,
            onOptionSelect,
            onSelectionChange,
            onImageSelect,
            inStock,
            onAddToCart,
        )
    }
}
