/*
 * One leaderboard row: a player name, a score and an optional played_at string.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class GameLeaderboardEntry(
    val name: String,
    val score: Int,
    @SerializedName("played_at")
    val playedAt: String?
)
