/*
 * Checkout body; Gson writes its fields as address_id, shipping_method, payment_method and
 * buyer_notes, all required.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class CheckoutRequest(
    @SerializedName("address_id") val addressId: Int,
    @SerializedName("shipping_method") val shippingMethod: String,
    @SerializedName("payment_method") val paymentMethod: String,
    @SerializedName("buyer_notes") val buyerNotes: String
)
