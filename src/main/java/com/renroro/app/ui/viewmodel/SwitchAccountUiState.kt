/*
 * Immutable account-switch state pairing linked accounts and the current user with separate
 * progress and success flags for adding and for switching.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.LinkedAccount
import com.renroro.app.data.model.User

data class SwitchAccountUiState(
    val isLoading: Boolean = false,
    val linkedAccounts: List<LinkedAccount> = emptyList(),
    val currentUser: User? = null,
    val error: String? = null,
    val switchSuccess: Boolean = false,
    val addSuccess: Boolean = false,
    val isAdding: Boolean = false,
    val isSwitching: Boolean = false
)
