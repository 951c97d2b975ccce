/*
 * State with a loading flag, an optional error, and success and navigate-to-main flags.
 */
package com.renroro.app.ui.viewmodel

data class AuthUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val success: Boolean = false,
    val navigateToMain: Boolean = false
)
