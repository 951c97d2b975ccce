/*
 * One theme item: a label plus optional image, emoji and color strings.
 */
package com.renroro.app.data.model

data class GameThemeItem(
    val label: String  = "",
    val image: String? = null,
    val emoji: String? = null,
    val color: String? = null
)
