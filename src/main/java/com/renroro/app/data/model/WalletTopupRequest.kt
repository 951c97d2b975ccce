/*
 * Request body for a wallet top-up, whose payment method defaults to bank_transfer.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class WalletTopupRequest(
    val amount: Double,
    @SerializedName("payment_method") val paymentMethod: String = "bank_transfer"
)
