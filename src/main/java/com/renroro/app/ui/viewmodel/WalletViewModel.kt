/*
 * Keeps a single WalletUiState in a StateFlow and changes it only through update with copy, so
 * each action touches just its own fields. loadWallet fills the balance, transactions and check-in
 * totals from the repository. topup and dailyCheckin each launch a coroutine, set their own
 * loading flag and apply the result; a successful top-up then reloads the wallet. Success flags
 * and messages stay set until clearMessages or the next matching action resets them.
 */
package com.renroro.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
class WalletViewModel @Inject constructor(
    private val repository: RenroroRepository,
) : ViewModel() {

    /**
     * Only this class writes the state; collectors see the read-only view exposed below.
     */
    private val _uiState = MutableStateFlow(WalletUiState())
    val uiState: StateFlow<WalletUiState> = _uiState.asStateFlow()

    fun loadWallet() {
        viewModelScope.launch {
            // Clears any earlier error before the request, so a stale error does not outlive a
            // retry.
            _uiState.update { it.copy(isLoading = true, error = null) }

            when (val result = repository.getWallet()) {
                is Result.Success -> {
                    _uiState.update {
                        // Missing wallet or check-in sections fall back to zero or false rather
                        // than keeping old values; a null checkin resets currentStreak to 0.
                        it.copy(
                            isLoading = false,
                            balance = result.data.wallet?.balance ?: 0.0,
                            transactions = result.data.transactions,
                            checkedInToday = result.data.checkin?.checkedInToday ?: false,
                            currentStreak = result.data.checkin?.currentStreak ?: 0,
                            totalCoinsEarned = result.data.checkin?.totalCoinsEarned ?: 0.0,
                        )
                    }
                }
                is Result.Error -> _uiState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    fun topup(amount: Double, paymentMethod: String = "bank_transfer") {
        viewModelScope.launch {
            // topupSuccess goes back to false first, so a repeated top-up produces a fresh
            // false-to-true change.
            _uiState.update { it.copy(isTopupLoading = true, error = null, topupSuccess = false) }
            when (val result = repository.walletTopup(amount, paymentMethod)) {
                is Result.Success -> {
                    _uiState.update {
                        it.copy(
                            isTopupLoading = false,
                            topupSuccess = true,
                            balance = result.data.newBalance,
                            message = result.data.message,
                        )
                    }
                    // The reload fetches the updated transaction list and toggles isLoading; its
                    // balance overwrites the one just taken from newBalance.
                    loadWallet()
                }
                is Result.Error -> _uiState.update { it.copy(isTopupLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    fun dailyCheckin() {
        viewModelScope.launch {
            // error is not cleared here, so an earlier error remains until clearMessages,
            // loadWallet or topup resets it.
            _uiState.update { it.copy(isCheckinLoading = true, checkinSuccess = false, checkinMessage = null) }
            when (val result = repository.dailyCheckin()) {
                is Result.Success -> _uiState.update {
                    // checkedInToday becomes true on any Success, whatever result.data.success
                    // holds. A newBalance of zero or less keeps the current balance, so 0.0 leaves
                    // 12.5 unchanged.
                    it.copy(
                        isCheckinLoading = false,
                        checkedInToday = true,
                        currentStreak = result.data.streak,
                        balance = if (result.data.newBalance > 0.0) result.data.newBalance else it.balance,
                        checkinSuccess = result.data.success,
                        checkinCoins = result.data.coinsEarned,
                        checkinStreak = result.data.streak,
                        checkinMessage = result.data.message,
                    )
                }
                is Result.Error -> _uiState.update { it.copy(isCheckinLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    /**
     * Resets only the feedback fields; loading flags, balance, transactions and check-in totals
     * are left as they are.
     */
    fun clearMessages() {
        _uiState.update { it.copy(error = null, message = null, topupSuccess = false, checkinSuccess = false, checkinMessage = null) }
    }
}
