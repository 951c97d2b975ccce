/*
 * Wraps a product-detail reply: the product with its images, variants, reviews, questions and
 * wishlist flag, plus success and message.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class ProductDetailResponse(
    val success: Boolean,
    val product: Product?,
    val images: List<ProductImage>,
    val variants: List<ProductVariant>,
    val reviews: List<Review>,
    val questions: List<ProductQuestion> = emptyList(),
    @SerializedName("in_wishlist")
    val inWishlist: Boolean = false,
    val message: String?
)
