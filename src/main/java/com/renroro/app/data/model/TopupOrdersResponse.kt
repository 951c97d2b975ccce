/*
 * Wraps a success flag, TopupOrder records and an optional message.
 */
package com.renroro.app.data.model

data class TopupOrdersResponse(
    val success: Boolean,
    val orders: List<TopupOrder> = emptyList(),
    val message: String? = null
)
