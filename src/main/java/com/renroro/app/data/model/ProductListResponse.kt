/*
 * A product page plus a success flag; pagination may be absent (null).
 */
package com.renroro.app.data.model

data class ProductListResponse(
    val success: Boolean,
    val products: List<Product>,
    val pagination: Pagination?
)
