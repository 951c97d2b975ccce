/*
 * Checkout reply; placeOrder copies the order number, total, payment info and redirect URL when
 * success is true, and otherwise shows message.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class CheckoutResponse(
    val success: Boolean,
    val message: String? = null,
    @SerializedName("order_number") val orderNumber: String? = null,
    val total: Double? = null,
    @SerializedName("payment_info") val paymentInfo: PaymentInfo? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null
)
