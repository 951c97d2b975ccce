/*
 * A seller's average rating, review total and count per star level from five to one, read from
 * snake_case keys such as avg_rating and five_star.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SellerReviewStats(
    @SerializedName("avg_rating") val avgRating: Double = 0.0,
    val total: Int = 0,
    @SerializedName("five_star") val fiveStar: Int = 0,
    @SerializedName("four_star") val fourStar: Int = 0,
    @SerializedName("three_star") val threeStar: Int = 0,
    @SerializedName("two_star") val twoStar: Int = 0,
    @SerializedName("one_star") val oneStar: Int = 0
)
