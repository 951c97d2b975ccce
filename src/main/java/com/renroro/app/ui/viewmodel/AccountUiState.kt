/*
 * Profile state: loading flag, user, and a success or error notice.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.User

data class AccountUiState(
    val isLoading: Boolean = false,
    val user: User? = null,
    val message: String? = null,
    val error: String? = null
)
