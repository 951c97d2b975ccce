package app.ui.cart

import com.renroro.app.data.model.CartItem

/**
 * One instance handles one tap on a cart row; invoking it just runs performAction with the mode
 * chosen at construction.
 */
class CartItemAction(
    val callback: (Any?) -> Unit,
    val item: CartItem,
    val mode: Int
) : () -> Unit {
    constructor(item: CartItem, callback: (Any?) -> Unit) : this(callback, item, 0)

    override operator fun invoke() = performAction()

    // mode 0 lowers the quantity, 1 raises it, 2 passes the cart id, anything else the slug
    fun performAction() {
        when (mode) {
            // At quantity 1 nothing is sent, so this action never lowers a quantity to 0.
            0 -> if (item.quantity > 1) callback(item.quantity - 1)
            1 -> callback(item.quantity + 1)
            2 -> callback(item.cartId)
            else -> callback(item.slug)
        }
    }
}
