/*
 * Holds a photo analysis reply: success flag, optional product suggestions, quality report and
 * message.
 */
package com.renroro.app.data.model

data class PhotoAnalyzeResponse(
    val success: Boolean,
    val suggestions: ProductSuggestions?,
    val quality: PhotoQuality?,
    val message: String? = null
)
