/*
 * Describes photo quality; Gson reads is_acceptable into isAcceptable, and Kotlin-side defaults
 * describe an acceptable, good photo with no issues or tips.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class PhotoQuality(
    @SerializedName("is_acceptable") val isAcceptable: Boolean = true,
    val brightness: String = "good",
    val resolution: String = "good",
    val issues: List<String> = emptyList(),
    val tips: List<String> = emptyList()
)
