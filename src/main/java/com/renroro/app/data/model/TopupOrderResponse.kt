/*
 * Holds the reply to placing a top-up order, read by Gson.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only success is required; every other field is nullable and defaults to null.
 */
data class TopupOrderResponse(
    val success: Boolean,
    val message: String? = null,
    @SerializedName("order_id") val orderId: String? = null,
    val invoice: String? = null,
    val status: String? = null,
    @SerializedName("price_bnd") val priceBnd: Double? = null,
    @SerializedName("new_balance") val newBalance: Double? = null
)
