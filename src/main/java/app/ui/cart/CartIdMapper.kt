package app.ui.cart

import com.renroro.app.data.model.CartItem

// Type 0 maps a cart item to its cart id; every other type yields null.
class CartIdMapper(val type: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        when (type) {
            0 -> {
                // A null or non-CartItem item throws here instead of returning null; only type 0
                // casts.
                item as CartItem
                return item.cartId
            }
            else -> {
                return null
            }
        }
    }

    companion object {
        @JvmField
        val BY_CART_ID = CartIdMapper(0)

        @JvmField
        val NONE = CartIdMapper(1)
    }
}
