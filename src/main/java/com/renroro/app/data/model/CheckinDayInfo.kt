/*
 * Per-day check-in record holding a date string, a coin amount and a streak.
 */
package com.renroro.app.data.model

data class CheckinDayInfo(
    val date: String,
    val coins: Double,
    val streak: Int
)
