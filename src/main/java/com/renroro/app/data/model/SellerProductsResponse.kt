/*
 * Success flag with a seller's products and their counts, both nullable.
 */
package com.renroro.app.data.model

data class SellerProductsResponse(
    val success: Boolean,
    val products: List<SellerProduct>?,
    val stats: SellerProductStats?
)
