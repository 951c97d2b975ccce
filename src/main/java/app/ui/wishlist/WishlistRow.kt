package app.ui.wishlist

import app.ui.account.LazyItemsRenderer
import app.ui.account.ScreenCallbacks

// The wishlist list's item key (the wishlist entry's id) and content type (none)
object WishlistItemSelector {
    @JvmField val wishlistKey: (Any?) -> Any? = ScreenCallbacks.wishlistIdGetter
    @JvmField val wishlistType: (Any?) -> Any? = ScreenCallbacks.nullReturning
}

// A wishlist row (items, open by slug, remove by product id, 0) is LazyItemsRenderer's variant 0
typealias WishlistRowBody = LazyItemsRenderer
