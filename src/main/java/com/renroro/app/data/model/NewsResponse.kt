package com.renroro.app.data.model

// ===== 新闻 =====
data class NewsResponse(
    val success: Boolean,
    val brunei: List<NewsArticle> = emptyList(),
    val regional: List<NewsArticle> = emptyList(),
    val world: List<NewsArticle> = emptyList(),
)
