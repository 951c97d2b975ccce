/*
 * Describes one property image; SerializedName maps the snake_case JSON keys to camelCase fields.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class PropertyImage(
    val id: Int,
    @SerializedName("image_path") val imagePath: String,
    val caption: String?,
    val url: String?,
    @SerializedName("is_primary") val isPrimary: Boolean = false,
    @SerializedName("sort_order") val sortOrder: Int = 0
)
