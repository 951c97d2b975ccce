/*
 * Gson-mapped reply with a play's score, coins earned, coin balance and plays left.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Absent numeric keys read as zero; error and message may be null.
 */
data class GameClaimResponse(
    val success: Boolean,
    val score: Int = 0,
    @SerializedName("coins_earned")
    val coinsEarned: Int = 0,
    @SerializedName("coin_balance")
    val coinBalance: Int = 0,
    @SerializedName("plays_remaining")
    val playsRemaining: Int = 0,
    val error: String?,
    val message: String?
)
