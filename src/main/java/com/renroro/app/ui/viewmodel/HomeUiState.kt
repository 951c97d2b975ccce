/*
 * Holds one immutable snapshot of the home screen: loading flags, the product, category, tag,
 * auction, banner and news lists, optional stats and an error message.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.Auction
import com.renroro.app.data.model.Banner
import com.renroro.app.data.model.Category
import com.renroro.app.data.model.HomeStats
import com.renroro.app.data.model.NewsArticle
import com.renroro.app.data.model.PopularTag
import com.renroro.app.data.model.Product

/**
 * Every field has a default, so HomeUiState() is the empty starting state.
 */
data class HomeUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val featured: List<Product> = emptyList(),
    val latest: List<Product> = emptyList(),
    val trending: List<Product> = emptyList(),
    val categories: List<Category> = emptyList(),
    val popularTags: List<PopularTag> = emptyList(),
    val auctions: List<Auction> = emptyList(),
    val stats: HomeStats? = null,
    val banners: List<Banner> = emptyList(),
    val news: List<NewsArticle> = emptyList(),
    val error: String? = null
)
