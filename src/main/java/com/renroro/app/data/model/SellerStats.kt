/*
 * A seller's totals: all and active products, all and pending orders, revenue, average rating and
 * review count, read from snake_case keys such as total_revenue.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SellerStats(
    @SerializedName("total_products") val totalProducts: Int = 0,
    @SerializedName("active_products") val activeProducts: Int = 0,
    @SerializedName("total_orders") val totalOrders: Int = 0,
    @SerializedName("pending_orders") val pendingOrders: Int = 0,
    @SerializedName("total_revenue") val totalRevenue: Double = 0.0,
    @SerializedName("avg_rating") val avgRating: Double = 0.0,
    @SerializedName("total_reviews") val totalReviews: Int = 0
)
