/*
 * Adds one block of lazy list items to a LazyListScope, picking news articles, categories or
 * auctions from the HomeUiState by variant. Each block passes the list size, a key function and a
 * content-type function built over IdSelector instances, and an item lambda that wraps the list
 * and the click callback in ListItemContent.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.account.ListItemContent
import app.ui.account.IndexedListItem
import com.renroro.app.ui.viewmodel.HomeUiState
import kotlin.jvm.internal.Lambda

class HomeRowBuilder(
    val state: HomeUiState,
    val onItemClick: (String) -> Unit,
    val variant: Int
) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * Untyped entry point: the argument must be a LazyListScope or the cast throws
     * ClassCastException, and the result is always Unit.
     */
    override fun invoke(p1: Any?): Any {
        invoke(p1 as LazyListScope)
        return Unit
    }

    fun invoke(lazyListScope: LazyListScope) {
        // Variant 0 builds news, 1 builds categories, and every other value, negatives included,
        // builds auctions.
        if (variant == 0) {
            buildNewsRow(lazyListScope)
        } else if (variant == 1) {
            buildCategoryRow(lazyListScope)
        } else {
            buildAuctionRow(lazyListScope)
        }
    }

    private fun buildNewsRow(lazyListScope: LazyListScope) {
        val newsList = state.news
        val idSelector = IdSelector.newsIdSelector
        val contentTypeSelector = IdSelector.newsContentType
        val handler = onItemClick
        // LazyListScope.items takes the count, a key per index, a content type per index and the
        // item content. The content type wraps newsContentType, which returns null for any input.
        // A new ListItemContent is created each time an item composes and is called at once with
        // the item scope and index.
        lazyListScope.items(
            newsList.size,
            IndexedListItem(13, newsList, idSelector) as (Int) -> Any,
            IndexedListItem(14, newsList, contentTypeSelector),
            { ListItemContent(3, newsList, handler as (Any?) -> Any?)(this, it) }
        )
    }

    private fun buildCategoryRow(lazyListScope: LazyListScope) {
        val categories = state.categories
        val idSelector = IdSelector.categoryIdSelector
        val contentTypeSelector = IdSelector.categoryContentType
        val handler = onItemClick
        lazyListScope.items(
            categories.size,
            IndexedListItem(15, categories, idSelector) as (Int) -> Any,
            IndexedListItem(16, categories, contentTypeSelector),
            { ListItemContent(4, categories, handler as (Any?) -> Any?)(this, it) }
        )
    }

    private fun buildAuctionRow(lazyListScope: LazyListScope) {
        val auctions = state.auctions
        val idSelector = IdSelector.auctionIdSelector
        val contentTypeSelector = IdSelector.auctionContentType
        val handler = onItemClick
        // Auction keys come from auctionIdSelector, which prefixes each id with auc_.
        lazyListScope.items(
            auctions.size,
            IndexedListItem(21, auctions, idSelector) as (Int) -> Any,
            IndexedListItem(22, auctions, contentTypeSelector),
            { ListItemContent(7, auctions, handler as (Any?) -> Any?)(this, it) }
        )
    }
}
