/*
 * Holds a photo enhancement reply; Gson maps the JSON keys enhanced_url and temp_path onto the
 * camelCase fields.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class PhotoEnhanceResponse(
    val success: Boolean,
    @SerializedName("enhanced_url") val enhancedUrl: String? = null,
    @SerializedName("temp_path") val tempPath: String? = null,
    val message: String? = null
)
