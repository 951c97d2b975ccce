/*
 * News screen state: a loading flag, the selected region starting at "all", the three region
 * lists, and an optional error.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.NewsArticle

data class NewsUiState(
    val isLoading: Boolean = false,
    val selectedRegion: String = "all",
    val brunei: List<NewsArticle> = emptyList(),
    val regional: List<NewsArticle> = emptyList(),
    val world: List<NewsArticle> = emptyList(),
    val error: String? = null
)
