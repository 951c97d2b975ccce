package app.ui.account

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.seller.ProductIdAction
import app.ui.seller.SellerProductCard
import com.renroro.app.data.model.SellerProduct
import com.renroro.app.data.model.WishlistItem

// A lazy list row: variant 0 a wishlist card (opens the product by slug, removes it by product id), any other a
// seller's product card (toggles its status, opens its editor, both by product id)
@Suppress("UNCHECKED_CAST")
class LazyItemsRenderer(
    val items: List<Any>,
    val onPrimaryAction: Function1<*, *>,
    val onSecondaryAction: Function1<*, *>,
    val variant: Int
) {
    // androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                val wishlistItem = items[index] as WishlistItem
                val onOpen = remember(onPrimaryAction, wishlistItem) { WishlistItemAction(onPrimaryAction, wishlistItem, 0) }
                val onRemove = remember(onSecondaryAction, wishlistItem) { WishlistItemAction(onSecondaryAction, wishlistItem, 1) }
                WishlistCard(wishlistItem, onOpen, onRemove)
            }
            else -> {
                val sellerProduct = items[index] as SellerProduct
                val onToggleStatus = remember(onPrimaryAction, sellerProduct) { ProductIdAction(onPrimaryAction as (Int) -> Unit, sellerProduct, 0) }
                val onEdit = remember(onSecondaryAction, sellerProduct) { ProductIdAction(onSecondaryAction as (Int) -> Unit, sellerProduct, 1) }
                SellerProductCard(sellerProduct, onToggleStatus, onEdit, Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
