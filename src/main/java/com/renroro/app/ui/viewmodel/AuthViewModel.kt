/*
 * Checks login and registration input, calls the repository, and publishes each outcome as one
 * AuthUiState through uiState. Login status comes separately from the preferences store's flow.
 * Bad input sets an error at once, without starting a coroutine. Valid input starts a
 * viewModelScope coroutine that first shows loading, then replaces the whole state with either
 * success plus navigateToMain or an error message. clearError and resetState let the screen drop a
 * shown error or flag.
 */
package com.renroro.app.ui.viewmodel

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.UserPreferencesStore
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val repository: RenroroRepository,
    private val tokenManager: UserPreferencesStore
) : ViewModel() {

    /**
     * Every write below assigns a fresh AuthUiState rather than copying, so a new result also
     * clears any earlier error, loading or navigation flag.
     */
    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState.asStateFlow()

    /**
     * Reads false until the store's flow emits; the upstream stays collected for 5 seconds after
     * the last subscriber leaves, so a quick rotation does not restart it.
     */
    val isLoggedIn: StateFlow<Boolean> = tokenManager.isLoggedInFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    fun login(email: String, password: String) {
        val e = email.trim()
        // The email is trimmed before this check but the password is not, so a password of spaces
        // only is rejected as blank.
        if (e.isBlank() || password.isBlank()) {
            _uiState.value = AuthUiState(error = "Email and password are required.")
            return
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(e).matches()) {
            _uiState.value = AuthUiState(error = "Please enter a valid email address.")
            return
        }

        viewModelScope.launch {
            _uiState.value = AuthUiState(isLoading = true)

            // A Success result can still carry success = false from the server, so both the Error
            // branch and the body flag lead to an error message; Loading is ignored.
            when (val result = repository.login(e, password)) {
                is Result.Success -> {
                    val body = result.data
                    if (body.success) {
                        _uiState.value = AuthUiState(
                            success = true,
                            navigateToMain = true
                        )
                    } else {
                        _uiState.value = AuthUiState(
                            error = body.message ?: "Login failed."
                        )
                    }
                }
                is Result.Error -> {
                    _uiState.value = AuthUiState(error = result.message)
                }
                is Result.Loading -> { }
            }
        }
    }

    fun register(firstName: String, lastName: String, username: String, email: String, password: String) {
        val fn = firstName.trim()
        val ln = lastName.trim()
        val un = username.trim()
        val em = email.trim()

        // Every rule is checked but only the first failing message is shown, so the order sets
        // priority; "A", "B", "ab", "x", "123" shows the first-name message.
        val errors = buildList {
            if (fn.length < 2) add("First name must be at least 2 characters.")
            if (ln.length < 2) add("Last name must be at least 2 characters.")
            if (un.length < 3) add("Username must be at least 3 characters.")
            if (!Patterns.EMAIL_ADDRESS.matcher(em).matches()) add("Please enter a valid email address.")
            if (password.length < 8) add("Password must be at least 8 characters.")
        }

        if (errors.isNotEmpty()) {
            _uiState.value = AuthUiState(error = errors.first())
            return
        }

        viewModelScope.launch {
            _uiState.value = AuthUiState(isLoading = true)

            when (val result = repository.register(fn, ln, un, em, password)) {
                is Result.Success -> {
                    val body = result.data
                    if (body.success) {
                        _uiState.value = AuthUiState(
                            success = true,
                            navigateToMain = true
                        )
                    } else {
                        _uiState.value = AuthUiState(
                            error = body.message ?: "Registration failed."
                        )
                    }
                }
                is Result.Error -> {
                    _uiState.value = AuthUiState(error = result.message)
                }
                is Result.Loading -> { }
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // The state is reset only after the repository call returns, so a logout screen keeps
            // its current state until then.
            repository.logout()
            _uiState.value = AuthUiState()
        }
    }

    fun clearError() {
        // Unlike the other writers, this copies the current state and keeps loading and navigation
        // flags.
        _uiState.update { it.copy(error = null) }
    }

    fun resetState() {
        _uiState.value = AuthUiState()
    }
}
