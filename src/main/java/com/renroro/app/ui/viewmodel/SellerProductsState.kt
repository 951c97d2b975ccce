/*
 * Read-only seller products snapshot pairing a product list, empty by default, with optional stats
 * and filter.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.SellerProduct
import com.renroro.app.data.model.SellerProductStats

data class SellerProductsState(
    val isLoading: Boolean = false,
    val products: List<SellerProduct> = emptyList(),
    val stats: SellerProductStats? = null,
    val currentFilter: String? = null,
    val error: String? = null,
)
