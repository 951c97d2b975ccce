/*
 * Success flag with the reviews and their stats, both nullable.
 */
package com.renroro.app.data.model

data class SellerReviewsResponse(
    val success: Boolean,
    val reviews: List<SellerReview>?,
    val stats: SellerReviewStats?
)
