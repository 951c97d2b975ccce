/*
 * Describes one hotel review, with Gson mapping the keys reviewer_name, is_approved and created_at
 * to camelCase properties; createdAt stays a plain string.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class HotelReview(
    val id: Int,
    val rating: Int,
    val title: String?,
    val comment: String?,
    @SerializedName("reviewer_name") val reviewerName: String?,
    @SerializedName("is_approved") val isApproved: Boolean = false,
    @SerializedName("created_at") val createdAt: String?
)
