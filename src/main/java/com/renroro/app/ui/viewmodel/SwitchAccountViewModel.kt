/*
 * Backs a screen of accounts linked to the signed-in user, and keeps all of its state in one
 * immutable SwitchAccountUiState exposed through uiState. On creation it starts mirroring the
 * stored user from preferences and loads the linked list. Each public action calls the repository
 * in viewModelScope and folds the outcome into busy flags, an error message or a one-shot success
 * flag. Those success flags and the error stay set until the UI calls the matching clear function.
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
import app.prefs.UserPreferencesStore

@HiltViewModel
class SwitchAccountViewModel @Inject constructor(
    private val repository: RenroroRepository,
    private val tokenManager: UserPreferencesStore
) : ViewModel() {

    private val _uiState = MutableStateFlow(SwitchAccountUiState())
    val uiState: StateFlow<SwitchAccountUiState> = _uiState.asStateFlow()

    init {
        // Track the active user and load linked accounts
        viewModelScope.launch {
            // collect suspends for as long as the flow keeps emitting, so it runs in its own
            // coroutine, letting loadLinkedAccounts below start at once.
            tokenManager.userFlow.collect { user ->
                _uiState.update { it.copy(currentUser = user) }
            }
        }
        loadLinkedAccounts()
    }

    fun loadLinkedAccounts() {
        viewModelScope.launch {
            // Clearing error here means a successful reload also wipes any message left by an
            // earlier add, remove or switch.
            _uiState.update { it.copy(isLoading = true, error = null) }
            when (val result = repository.getLinkedAccounts()) {
                is Result.Success -> {
                    // A null accounts list in the response is stored as an empty list, so the UI
                    // never holds null.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            linkedAccounts = result.data.accounts ?: emptyList()
                        )
                    }
                }
                is Result.Error -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = result.message
                        )
                    }
                }
                is Result.Loading -> {}
            }
        }
    }

    fun addLinkedAccount(email: String, password: String, label: String?) {
        // isBlank also rejects whitespace-only input such as "   ", and it is checked before any
        // coroutine starts. The label may be null.
        if (email.isBlank() || password.isBlank()) {
            _uiState.update { it.copy(error = "Email and password are required.") }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isAdding = true, error = null) }
            when (val result = repository.addLinkedAccount(email, password, label)) {
                is Result.Success -> {
                    // Result.Success only means the request returned. The body's success flag
                    // decides, and false falls back to a fixed message when the body has none.
                    if (result.data.success) {
                        // addSuccess stays true until clearAddSuccess. The reload then runs in a
                        // separate coroutine, so isLoading toggles after this update.
                        _uiState.update { it.copy(isAdding = false, addSuccess = true) }
                        // Refresh the list of linked accounts
                        loadLinkedAccounts()
                    } else {
                        _uiState.update { it.copy(isAdding = false, error = result.data.message ?: "Failed to link account.") }
                    }
                }
                is Result.Error -> {
                    _uiState.update { it.copy(isAdding = false, error = result.message) }
                }
                is Result.Loading -> {}
            }
        }
    }

    fun removeLinkedAccount(linkId: Int) {
        viewModelScope.launch {
            // Removal sets no busy flag and leaves any existing error in place. On success the
            // refresh clears it.
            when (val result = repository.removeLinkedAccount(linkId)) {
                is Result.Success -> {
                    // Refresh the list
                    loadLinkedAccounts()
                }
                is Result.Error -> {
                    _uiState.update { it.copy(error = result.message) }
                }
                is Result.Loading -> {}
            }
        }
    }

    fun switchToAccount(userId: Int) {
        viewModelScope.launch {
            _uiState.update { it.copy(isSwitching = true, error = null) }
            when (val result = repository.switchLinkedAccount(userId)) {
                is Result.Success -> {
                    if (result.data.success) {
                        // The list is not reloaded here, and currentUser changes only through
                        // userFlow collected in init.
                        _uiState.update { it.copy(isSwitching = false, switchSuccess = true) }
                    } else {
                        _uiState.update { it.copy(isSwitching = false, error = result.data.message ?: "Switch failed.") }
                    }
                }
                is Result.Error -> {
                    _uiState.update { it.copy(isSwitching = false, error = result.message) }
                }
                is Result.Loading -> {}
            }
        }
    }

    /**
     * Resets the one-shot flag so a later collector of uiState does not see the earlier success
     * again.
     */
    fun clearAddSuccess() {
        _uiState.update { it.copy(addSuccess = false) }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    fun clearSwitchSuccess() {
        _uiState.update { it.copy(switchSuccess = false) }
    }
}
