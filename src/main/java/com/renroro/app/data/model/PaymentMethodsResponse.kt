/*
 * Pairs a success flag with a nullable payment method list read from the payment_methods key.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodsResponse(
    val success: Boolean,
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethod>?
)
