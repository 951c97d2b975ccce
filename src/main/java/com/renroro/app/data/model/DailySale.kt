/*
 * One date's order count and revenue, both zero when the constructor omits them.
 */
package com.renroro.app.data.model

data class DailySale(
    val date: String,
    val orders: Int = 0,
    val revenue: Double = 0.0
)
