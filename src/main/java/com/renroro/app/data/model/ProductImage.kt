/*
 * One product image parsed from JSON; snake_case keys map to properties, and altText and url may
 * be null.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class ProductImage(
    val id: Int,
    @SerializedName("image_path") val imagePath: String,
    @SerializedName("alt_text") val altText: String?,
    @SerializedName("is_primary") val isPrimary: Boolean = false,
    val url: String?
)
