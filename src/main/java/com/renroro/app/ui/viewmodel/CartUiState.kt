/*
 * Holds cart screen state: the items, their money totals and count, a loading flag and an optional
 * error or message.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.CartItem

data class CartUiState(
    val isLoading: Boolean = false,
    val items: List<CartItem> = emptyList(),
    val subtotal: Double = 0.0,
    val serviceFee: Double = 0.0,
    val total: Double = 0.0,
    val itemCount: Int = 0,
    val error: String? = null,
    val message: String? = null
)
