/*
 * Wraps an orders reply with a success flag, a nullable order list and a message.
 */
package com.renroro.app.data.model

data class SellerOrdersResponse(
    val success: Boolean,
    val orders: List<SellerOrder>?,
    val message: String?
)
