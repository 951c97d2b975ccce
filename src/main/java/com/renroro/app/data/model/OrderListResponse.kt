/*
 * Holds a success flag and the returned orders, with paging details that may be null.
 */
package com.renroro.app.data.model

data class OrderListResponse(
    val success: Boolean,
    val orders: List<Order>,
    val pagination: Pagination?
)
