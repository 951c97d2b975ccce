/*
 * A review of a seller's product: product name and image, reviewer, integer rating, title,
 * comment, creation time and the seller's reply, all text nullable.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SellerReview(
    val id: Int,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("product_image") val productImage: String?,
    @SerializedName("reviewer_name") val reviewerName: String?,
    val rating: Int,
    val title: String?,
    val comment: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("seller_reply") val sellerReply: String?
)
