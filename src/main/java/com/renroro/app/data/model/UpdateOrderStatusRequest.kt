/*
 * Request body carrying a new order status as one free-form string.
 */
package com.renroro.app.data.model

data class UpdateOrderStatusRequest(
    val status: String
)
