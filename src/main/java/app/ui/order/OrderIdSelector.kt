package app.ui.order

import com.renroro.app.data.model.Order
import kotlin.jvm.internal.Lambda

/**
 * Selects a key for an order: mode 1 yields the order's id, every other mode yields null.
 */
internal class OrderIdSelector(
    @JvmField val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(item: Any?): Any? =
        when (mode) {
            // The cast throws ClassCastException if mode 1 is given an item that is not an Order.
            1 -> (item as Order).id
            else -> null
        }

    companion object {
        @JvmField
        val nullSelector: OrderIdSelector = OrderIdSelector(0)

        @JvmField
        val orderIdSelector: OrderIdSelector = OrderIdSelector(1)

        @JvmField
        val blankSelector: OrderIdSelector = OrderIdSelector(2)

        // the orders list's key and content-type selectors, as the list builder names them
        @JvmField
        val orderKey: OrderIdSelector = orderIdSelector

        /**
         * Every order gets the same null content type, so they all share one type.
         */
        @JvmField
        val orderContentType: OrderIdSelector = nullSelector
    }
}
