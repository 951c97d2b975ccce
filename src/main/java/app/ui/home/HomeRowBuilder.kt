package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.account.ListItemContent
import app.ui.account.IndexedListItem
import com.renroro.app.ui.viewmodel.HomeUiState
import kotlin.jvm.internal.Lambda

class HomeRowBuilder(
    val state: HomeUiState,
    val onItemClick: (Any) -> Unit,
    val variant: Int
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        invoke(p1 as LazyListScope)
        return Unit
    }

    fun invoke(lazyListScope: LazyListScope) {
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
        lazyListScope.items(
            newsList.size,
            IndexedListItem(13, newsList, idSelector),
            IndexedListItem(14, newsList, contentTypeSelector),
            composableLambdaInstance(-632812321, true, ListItemContent(3, newsList, handler))
        )
    }

    private fun buildCategoryRow(lazyListScope: LazyListScope) {
        val categories = state.categories
        val idSelector = IdSelector.categoryIdSelector
        val contentTypeSelector = IdSelector.categoryContentType
        val handler = onItemClick
        lazyListScope.items(
            categories.size,
            IndexedListItem(15, categories, idSelector),
            IndexedListItem(16, categories, contentTypeSelector),
            composableLambdaInstance(-632812321, true, ListItemContent(4, categories, handler))
        )
    }

    private fun buildAuctionRow(lazyListScope: LazyListScope) {
        val auctions = state.auctions
        val idSelector = IdSelector.auctionIdSelector
        val contentTypeSelector = IdSelector.auctionContentType
        val handler = onItemClick
        lazyListScope.items(
            auctions.size,
            IndexedListItem(21, auctions, idSelector),
            IndexedListItem(22, auctions, contentTypeSelector),
            composableLambdaInstance(-632812321, true, ListItemContent(7, auctions, handler))
        )
    }
}
