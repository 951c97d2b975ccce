/*
 * Immutable settings state whose defaults mean idle, nothing loaded, not yet saved and no error.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.SellerSettings

data class SellerSettingsState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val settings: SellerSettings? = null,
    val success: Boolean = false,
    val error: String? = null
)
