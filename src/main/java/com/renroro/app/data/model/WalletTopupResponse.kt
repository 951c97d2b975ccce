/*
 * Top-up result: a success flag, an optional message, and the resulting balance read from
 * new_balance.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class WalletTopupResponse(
    val success: Boolean,
    val message: String?,
    @SerializedName("new_balance") val newBalance: Double = 0.0
)
