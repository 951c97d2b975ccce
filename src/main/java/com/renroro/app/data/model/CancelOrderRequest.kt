/*
 * Request body carrying only the reason for cancelling an order.
 */
package com.renroro.app.data.model

data class CancelOrderRequest(
    val reason: String
)
