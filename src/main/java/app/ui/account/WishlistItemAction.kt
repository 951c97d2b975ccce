package app.ui.account

import com.renroro.app.data.model.WishlistItem
import kotlin.jvm.internal.Lambda

/** Passes the item's slug (mode 0) or its product id (any other mode) to [onClick]. */
class WishlistItemAction(
    private val onClick: Function1<*, *>,
    private val item: WishlistItem,
    private val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            // The cast is unchecked, so a callback expecting another argument type fails only when
            // invoked.
            0b0000 -> (onClick as (Any?) -> Any?)(item.slug)
            else -> (onClick as (Any?) -> Any?)(item.productId)
        }
    }
}
