/*
 * Maps a list element to a lazy-list key or content type chosen by a numeric variant. The
 * companion holds one shared instance per variant, and invoke reads nothing but variant.
 */
package app.ui.home

import com.renroro.app.data.model.Auction
import com.renroro.app.data.model.Category
import com.renroro.app.data.model.NewsArticle
import com.renroro.app.data.model.Product
import kotlin.jvm.internal.Lambda

// Even variants give list item keys, odd variants give a null content type.
class IdSelector(val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each even variant casts to its own model type, so passing a selector the wrong kind of
     * element throws ClassCastException. An auction with id 7 yields auc_7.
     */
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> (p1 as NewsArticle).id
        2 -> (p1 as Category).id
        4 -> productKey(p1 as Product)
        6 -> productKey(p1 as Product)
        8 -> "auc_${(p1 as Auction).id}"
        else -> null
    }

    /**
     * Only variants 4 and 6 reach here. Variant 4 keeps the bare id and 6 prefixes it, so product
     * 42 keys as 42 in one list and as trend_42 in the trending one.
     */
    fun productKey(product: Product) = when (variant) {
        4 -> product.id
        else -> "trend_${product.id}"
    }

    companion object {
        @JvmField
        val newsIdSelector = IdSelector(0)

        @JvmField
        val newsContentType = IdSelector(1)

        @JvmField
        val categoryIdSelector = IdSelector(2)

        @JvmField
        val categoryContentType = IdSelector(3)

        @JvmField
        val productIdSelector = IdSelector(4)

        @JvmField
        val productContentType = IdSelector(5)

        @JvmField
        val trendingProductIdSelector = IdSelector(6)

        @JvmField
        val trendingProductContentType = IdSelector(7)

        @JvmField
        val auctionIdSelector = IdSelector(8)

        @JvmField
        val auctionContentType = IdSelector(9)
    }
}
