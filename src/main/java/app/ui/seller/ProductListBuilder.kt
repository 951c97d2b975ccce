/*
 * Builds a seller's product list in a lazy list from the current state. A filter row comes first,
 * but only when stats are present. After it comes either a single empty-state item or one row per
 * product, with keys and content types taken from per-index selectors.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyListScope
import com.renroro.app.data.model.SellerProduct
import com.renroro.app.ui.viewmodel.SellerProductsState
import app.ui.hotel.HotelListLazyContent
import app.ui.account.LazyItemsRenderer

class ProductListBuilder(
    private val state: SellerProductsState,
    private val onFilterSelect: (String?) -> Unit,
    private val onEmptyAction: () -> Unit,
    private val onProductClick: (Int) -> Any?,
    private val onProductEdit: (Int) -> Unit,
) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // The fixed keys "filters" and "empty" keep these items' identity stable when the list is
        // rebuilt.
        if (state.stats != null) {
            scope.item("filters", null) { SellerProductFilterRow(state, onFilterSelect)(this) }
        }
        if (state.products.isEmpty()) {
            scope.item("empty", null, EmptyProductsItem(onEmptyAction))
        } else {
            val products: List<SellerProduct> = state.products
            val keySelector = SellerIdSelectorLambda.LAMBDA_11
            val contentTypeSelector = SellerIdSelectorLambda.LAMBDA_12
            // The count, key lambda, content-type lambda and row renderer all index into the same
            // products list, so they stay in step.
            scope.items(
                products.size,
                HotelListLazyContent(26, products, keySelector) as (Int) -> Any,
                HotelListLazyContent(27, products, contentTypeSelector),
            ) { LazyItemsRenderer(products, onProductClick as (Any) -> Unit, onProductEdit as (Any) -> Unit, 1)(this, it) }
        }
    }

}
