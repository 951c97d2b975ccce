/*
 * Holds a game stats reply decoded by Gson. SerializedName binds the snake_case JSON keys to
 * camelCase properties, and nullable properties allow for parts the reply may omit.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Combines daily play counts and a game token with the leaderboard, coin balance and separate
 * match and crush themes.
 */
data class GameStatsResponse(
    val success: Boolean,
    @SerializedName("today_plays")   val todayPlays: Int       = 0,
    @SerializedName("max_daily_plays") val maxDailyPlays: Int  = 5,
    @SerializedName("plays_remaining") val playsRemaining: Int = 5,
    val stats: GameStats?,
    val leaderboard: List<GameLeaderboardEntry> = emptyList(),
    @SerializedName("game_token")    val gameToken: String?,
    @SerializedName("coin_balance")  val coinBalance: Int      = 0,
    @SerializedName("match_theme")   val matchTheme: GameTheme? = null,
    @SerializedName("crush_theme")   val crushTheme: GameTheme? = null,
    val message: String?
)
