/*
 * A named theme with its items, both defaulting to empty.
 */
package com.renroro.app.data.model

data class GameTheme(
    val name: String               = "",
    val items: List<GameThemeItem> = emptyList()
)
