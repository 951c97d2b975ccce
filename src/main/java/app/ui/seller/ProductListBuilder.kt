package app.ui.seller

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.data.model.SellerProduct
import app.ui.viewmodel.SellerProductsState
import app.ui.hotel.HotelListLazyContent
import app.ui.account.LazyItemsRenderer

class ProductListBuilder(
    private val state: SellerProductsState,
    private val onFilterSelect: (String) -> Unit,
    private val onEmptyAction: () -> Unit,
    private val onProductClick: (String) -> Unit,
    private val onProductEdit: (String) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (state.stats != null) {
            scope.item("filters", null, composableLambdaInstance(38898462, true, SellerProductFilterRow(state, onFilterSelect)))
        }
        if (state.products.isEmpty()) {
            scope.item("empty", null, composableLambdaInstance(358058119, true, EmptyProductsItem(onEmptyAction)))
        } else {
            val products: List<SellerProduct> = state.products
            val keySelector = SellerIdSelectorLambda.productKey
            val contentTypeSelector = SellerIdSelectorLambda.productContentType
            scope.items(
                products.size,
                HotelListLazyContent(26, products, keySelector),
                HotelListLazyContent(27, products, contentTypeSelector),
                composableLambdaInstance(-632812321, true, LazyItemsRenderer(products, onProductClick, onProductEdit, 1)),
            )
        }
    }

}
