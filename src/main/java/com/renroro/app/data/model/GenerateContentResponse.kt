/*
 * Models a generation reply as a success flag with optional suggestions and message, plus category
 * matches that default to an empty list.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class GenerateContentResponse(
    val success: Boolean,
    val suggestions: ProductSuggestions?,
    @SerializedName("category_matches") val categoryMatches: List<CategoryMatch> = emptyList(),
    val message: String? = null
)
