/*
 * Holds one wallet transaction decoded from JSON; Gson annotations map the payment_method and
 * created_at keys onto camelCase properties.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class WalletTransaction(
    val id: Int,
    val type: String,
    val amount: Double,
    @SerializedName("payment_method") val paymentMethod: String?,
    val status: String,
    val description: String?,
    @SerializedName("created_at") val createdAt: String?
)
