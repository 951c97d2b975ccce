/*
 * Request body for a product review; title defaults to null, and productId serializes as
 * product_id.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SubmitReviewRequest(
    @SerializedName("product_id") val productId: Int,
    val rating: Int,
    val title: String? = null,
    val comment: String,
)
