/*
 * Read-only seller orders snapshot; orders default to empty and currentFilter to null.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.SellerOrder

data class SellerOrdersState(
    val isLoading: Boolean = false,
    val orders: List<SellerOrder> = emptyList(),
    val currentFilter: String? = null,
    val error: String? = null,
)
