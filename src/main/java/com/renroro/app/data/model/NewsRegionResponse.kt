package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

// ===== 地区分页响应 =====
data class NewsRegionResponse(
    val success: Boolean,
    val articles: List<NewsArticle> = emptyList(),
    val page: Int = 1,
    @SerializedName("total_pages") val totalPages: Int = 1,
)
