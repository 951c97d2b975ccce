/*
 * Gson-mapped result of an exchange: coins spent, the decimal amount received, and the new coin
 * and wallet balances.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Missing numbers read as zero, so check success before using them.
 */
data class GameExchangeResponse(
    val success: Boolean,
    @SerializedName("coins_spent")
    val coinsSpent: Int = 0,
    @SerializedName("bnd_amount")
    val bndAmount: Double = 0.0,
    @SerializedName("new_coin_balance")
    val newCoinBalance: Int = 0,
    @SerializedName("new_wallet_balance")
    val newWalletBalance: Double = 0.0,
    val error: String?,
    val message: String?
)
