/*
 * Carries a seller's analytics totals and lists, with snake_case JSON keys mapped through
 * SerializedName onto camelCase properties.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each property declares a zero or empty default.
 */
data class SellerAnalytics(
    @SerializedName("total_views")       val totalViews: Int = 0,
    @SerializedName("total_orders")      val totalOrders: Int = 0,
    @SerializedName("conversion_rate")   val conversionRate: Double = 0.0,
    @SerializedName("daily_sales")       val dailySales: List<DailySale> = emptyList(),
    @SerializedName("top_products")      val topProducts: List<AnalyticsTopProduct> = emptyList()
)
