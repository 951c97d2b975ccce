/*
 * Bundles one home payload holding product lists, categories, tags, auctions, banners, news and
 * optional stats.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Among the lists, only featured, latest and categories lack defaults, so Kotlin callers must
 * always supply them.
 */
data class HomeResponse(
    val success: Boolean,
    val featured: List<Product>,
    val latest: List<Product>,
    val trending: List<Product> = emptyList(),
    val categories: List<Category>,
    @SerializedName("popular_tags") val popularTags: List<PopularTag> = emptyList(),
    val auctions: List<Auction> = emptyList(),
    val stats: HomeStats?,
    val banners: List<Banner> = emptyList(),
    val news: List<NewsArticle> = emptyList()
)
