/*
 * Aggregate totals for games played, high score and total earned, each zero when its key is
 * absent.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class GameStats(
    @SerializedName("total_games")
    val totalGames: Int = 0,
    @SerializedName("high_score")
    val highScore: Int = 0,
    @SerializedName("total_earned")
    val totalEarned: Int = 0
)
