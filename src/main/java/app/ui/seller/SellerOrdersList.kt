/*
 * Fills a lazy list with a seller's orders. A filter chip row always comes first, followed by
 * either a single empty-state item or one item per order. The class is itself a function over
 * LazyListScope, so an instance can be passed wherever list content is expected.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyListScope

import app.ui.compose.OrderItemContent
import com.renroro.app.data.model.SellerOrder
import com.renroro.app.ui.viewmodel.SellerOrdersState

class SellerOrdersList(val state: SellerOrdersState, val onFilterChange: (String?) -> Unit, val itemContent: (Int, String) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(value: LazyListScope) {
        value.item(key = "filters") {
            FilterChipsContent(state = state, onFilterChange = onFilterChange)
        }
        
        if (state.orders.isEmpty()) {
            value.item(key = "empty", content = orderEmptyStateLambda)
        } else {
            value.items(
                count = state.orders.size,
                key = { SellerIdSelectorLambda.LAMBDA_6.invoke(state.orders.get(it))!! },
                contentType = { SellerIdSelectorLambda.LAMBDA_7.invoke(state.orders.get(it)) },
                itemContent = { index ->
                    OrderItemContent(state.orders.get(index), itemContent)(this)
                }
            )
        }
    }
}
