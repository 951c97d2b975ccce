/*
 * Immutable state for a paged product list; pagination stays null until set, and the two loading
 * flags change independently.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.Pagination
import com.renroro.app.data.model.Product

data class ProductListUiState(
    val isLoading: Boolean = false,
    val products: List<Product> = emptyList(),
    val pagination: Pagination? = null,
    val error: String? = null,
    val isLoadingMore: Boolean = false
)
