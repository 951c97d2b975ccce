/*
 * Holds one immutable snapshot of a paged, filterable order list with its loading and error state.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.Order
import com.renroro.app.data.model.Pagination

/**
 * Null pagination or selectedFilter means no value is held.
 */
data class OrderListUiState(
    val isLoading: Boolean = false,
    val orders: List<Order> = emptyList(),
    val pagination: Pagination? = null,
    val selectedFilter: String? = null,
    val error: String? = null,
)
