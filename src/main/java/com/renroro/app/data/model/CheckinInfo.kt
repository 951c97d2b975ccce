/*
 * Check-in status from snake_case JSON keys; each property defaults to false or zero when absent.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class CheckinInfo(
    @SerializedName("checked_in_today") val checkedInToday: Boolean = false,
    @SerializedName("current_streak") val currentStreak: Int = 0,
    @SerializedName("total_coins_earned") val totalCoinsEarned: Double = 0.0
)
