/*
 * Holds one news item parsed with Gson; SerializedName maps snake_case JSON keys to these fields,
 * and only id and title have no default.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both the grouped news response and the paged per-region response use this type for their article
 * lists.
 */
data class NewsArticle(
    val id: Int,
    val title: String,
    val description: String? = null,
    val url: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("source_name") val sourceName: String? = null,
    val region: String? = null,
    @SerializedName("published_at") val publishedAt: String? = null,
)
