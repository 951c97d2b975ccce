/*
 * Wishlist screen state: a loading flag, the items, and an optional error.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.WishlistItem

data class WishlistUiState(
    val isLoading: Boolean = false,
    val items: List<WishlistItem> = emptyList(),
    val error: String? = null
)
