/*
 * Suggested listing fields, each with a default, so Kotlin emits a no-argument constructor and
 * missing JSON keys keep those defaults.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class ProductSuggestions(
    val title: String = "",
    val description: String = "",
    @SerializedName("bullet_points") val bulletPoints: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    @SerializedName("condition_hint") val conditionHint: String = "new",
    @SerializedName("price_hint") val priceHint: Double? = null
)
