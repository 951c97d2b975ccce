/*
 * Holds the game screen's state in one StateFlow that loadStats, claimReward and exchangeCoins
 * update from repository results. loadStats fills play counts, stats, leaderboard, coin balance,
 * themes and the game token. claimReward reads that token, so stats must have loaded before a
 * claim can be sent. Each of the three clears the earlier error as it starts, and a failed call
 * leaves its message in error. clearMessages resets error, message and the claim success flag.
 */
package com.renroro.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.UserPreferencesStore
import com.renroro.app.data.model.GameStats
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GameViewModel @Inject constructor(
    private val repository: RenroroRepository,
    private val tokenManager: UserPreferencesStore
) : ViewModel() {

    /**
     * The screen sees only the read-only view below, and every change in this class goes through
     * update on this flow.
     */
    private val _uiState = MutableStateFlow(GameUiState())
    val uiState: StateFlow<GameUiState> = _uiState.asStateFlow()

    fun loadStats() {
        viewModelScope.launch {
            // Clearing error at the start keeps an old failure from showing beside the new result.
            _uiState.update { it.copy(isLoading = true, error = null) }
            when (val result = repository.getGameStats()) {
                is Result.Success -> {
                    val data = result.data
                    _uiState.update {
                        // Copies the response fields over the current state, and null stats are
                        // replaced by a default GameStats.
                        it.copy(
                            isLoading = false,
                            todayPlays = data.todayPlays,
                            maxDailyPlays = data.maxDailyPlays,
                            playsRemaining = data.playsRemaining,
                            stats = data.stats ?: GameStats(),
                            leaderboard = data.leaderboard,
                            gameToken = data.gameToken,
                            coinBalance = data.coinBalance,
                            matchTheme = data.matchTheme,
                            crushTheme = data.crushTheme
                        )
                    }
                }
                is Result.Error -> _uiState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    // The claim is signed with the game token that the last stats load handed out
    fun claimReward(score: Int, game: String) {
        // The token is read before launching. If no stats load has supplied one, the claim is
        // refused here and nothing is sent.
        val token = _uiState.value.gameToken
        if (token == null) {
            _uiState.update { it.copy(error = "Game session expired. Please reload.") }
            return
        }
        viewModelScope.launch {
            // lastScore is recorded before the request, so the screen has the score while the
            // claim is pending or after it fails. Setting claimSuccess to false drops any earlier
            // success.
            _uiState.update { it.copy(isClaiming = true, claimSuccess = false, error = null, lastScore = score) }
            when (val result = repository.claimGameReward(score, token, game)) {
                is Result.Success -> {
                    val data = result.data
                    // A response can arrive as Success yet report success false, and that case is
                    // handled like an error.
                    if (data.success) {
                        // The returned balance goes into both newCoinBalance and coinBalance, and
                        // playsRemaining takes the server's new count.
                        _uiState.update {
                            it.copy(
                                isClaiming = false,
                                claimSuccess = true,
                                lastCoinsEarned = data.coinsEarned,
                                newCoinBalance = data.coinBalance,
                                coinBalance = data.coinBalance,
                                playsRemaining = data.playsRemaining,
                                message = data.message
                            )
                        }
                    } else {
                        // The first non-null of error, message, then the fixed text becomes the
                        // error. For example, with error null and message "Limit reached", the
                        // screen shows "Limit reached".
                        _uiState.update { it.copy(isClaiming = false, error = data.error ?: data.message ?: "Claim failed.") }
                    }
                }
                is Result.Error -> _uiState.update { it.copy(isClaiming = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    // Turns Game Coins into wallet credit (the stub takes steps of 100 coins)
    fun exchangeCoins(amount: Int) {
        viewModelScope.launch {
            // No loading flag is set for an exchange. Only the earlier error and message are
            // cleared.
            _uiState.update { it.copy(error = null, message = null) }
            when (val result = repository.exchangeGameCoins(amount)) {
                is Result.Success -> {
                    val data = result.data
                    if (data.success) {
                        // On success only coinBalance and message change, and newCoinBalance keeps
                        // the value from the last claim.
                        _uiState.update { it.copy(coinBalance = data.newCoinBalance, message = data.message) }
                    } else {
                        _uiState.update { it.copy(error = data.error ?: data.message ?: "Exchange failed.") }
                    }
                }
                is Result.Error -> _uiState.update { it.copy(error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    fun clearMessages() {
        // claimSuccess is also reset here, so later state changes do not carry an old claim's
        // success.
        _uiState.update { it.copy(error = null, message = null, claimSuccess = false) }
    }
}
