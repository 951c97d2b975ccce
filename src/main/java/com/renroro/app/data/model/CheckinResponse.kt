/*
 * Reply to a check-in: success flag, optional message, coins earned, streak, new balance and an
 * already-checked-in flag.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class CheckinResponse(
    val success: Boolean,
    val message: String?,
    @SerializedName("coins_earned") val coinsEarned: Double = 0.0,
    val streak: Int = 0,
    @SerializedName("new_balance") val newBalance: Double = 0.0,
    @SerializedName("already_checked_in") val alreadyCheckedIn: Boolean = false
)
