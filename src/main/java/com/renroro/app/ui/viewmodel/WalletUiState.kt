/*
 * Immutable snapshot of the wallet screen: balance, transactions and check-in totals, plus
 * separate loading, success and message fields for the top-up and check-in actions, each replaced
 * through copy.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.WalletTransaction

data class WalletUiState(
    val isLoading: Boolean = false,
    val balance: Double = 0.0,
    val transactions: List<WalletTransaction> = emptyList(),
    val checkedInToday: Boolean = false,
    val currentStreak: Int = 0,
    val totalCoinsEarned: Double = 0.0,
    val error: String? = null,
    val message: String? = null,
    val isTopupLoading: Boolean = false,
    val topupSuccess: Boolean = false,
    val isCheckinLoading: Boolean = false,
    val checkinSuccess: Boolean = false,
    val checkinCoins: Double = 0.0,
    val checkinStreak: Int = 0,
    val checkinMessage: String? = null,
)
