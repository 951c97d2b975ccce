/*
 * Holds one parsed review; only rating is non-nullable.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class Review(
    val rating: Int,
    val title: String?,
    val comment: String?,
    @SerializedName("created_at") val createdAt: String?,
    val reviewer: String?
)
