/*
 * Bundles a seller dashboard reply: success and seller flags, seller info, stats, and lists of
 * low-stock items, recent orders and top products.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every nested part is nullable; only isSeller declares a default, false.
 */
data class SellerDashboardResponse(
    val success: Boolean,
    @SerializedName("is_seller")
    val isSeller: Boolean = false,
    val seller: SellerInfo?,
    val stats: SellerStats?,
    @SerializedName("low_stock") val lowStock: List<SellerLowStockItem>?,
    @SerializedName("recent_orders") val recentOrders: List<SellerRecentOrder>?,
    @SerializedName("top_products") val topProducts: List<SellerTopProduct>?,
    @SerializedName("task_completion") val taskCompletion: TaskCompletion?,
    val message: String?
)
