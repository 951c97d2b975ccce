/*
 * Holds one immutable snapshot of a game screen's state: daily play counts, stats, leaderboard,
 * session token, coins, themes, messages and claim results; changes are made with the data class's
 * copy().
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.GameLeaderboardEntry
import com.renroro.app.data.model.GameStats
import com.renroro.app.data.model.GameTheme

/**
 * The defaults start with playsRemaining equal to maxDailyPlays (5 of 5) and todayPlays at 0, but
 * the class does not derive any of these three values from the others.
 */
data class GameUiState(
    val isLoading: Boolean = false,
    val todayPlays: Int = 0,
    val maxDailyPlays: Int = 5,
    val playsRemaining: Int = 5,
    val stats: GameStats = GameStats(),
    val leaderboard: List<GameLeaderboardEntry> = emptyList(),
    val gameToken: String? = null,
    val coinBalance: Int = 0,
    val matchTheme: GameTheme? = null,
    val crushTheme: GameTheme? = null,
    val error: String? = null,
    val message: String? = null,
    val isClaiming: Boolean = false,
    val claimSuccess: Boolean = false,
    val lastScore: Int = 0,
    val lastCoinsEarned: Int = 0,
    val newCoinBalance: Int = 0
)
