/*
 * Wraps a product lookup, giving success, a nullable product and message.
 */
package com.renroro.app.data.model

data class SellerProductDetailResponse(
    val success: Boolean,
    val product: SellerProductDetail?,
    val message: String?,
)
