/*
 * One product's views, units sold and revenue, with an optional image.
 */
package com.renroro.app.data.model

data class AnalyticsTopProduct(
    val id: Int,
    val name: String = "",
    val views: Int = 0,
    val sold: Int = 0,
    val revenue: Double = 0.0,
    val image: String? = null
)
