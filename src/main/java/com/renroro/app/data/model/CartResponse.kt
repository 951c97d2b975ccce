/*
 * Cart reply parsed from JSON: line items, subtotal, service fee, total, item count and an
 * optional message.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class CartResponse(
    val success: Boolean,
    val items: List<CartItem>,
    val subtotal: Double,
    @SerializedName("service_fee") val serviceFee: Double,
    val total: Double,
    @SerializedName("item_count") val itemCount: Int,
    val message: String?
)
