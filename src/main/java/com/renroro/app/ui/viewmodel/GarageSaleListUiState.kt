/*
 * List state: a loading flag, the loaded garage sales, the total count used to decide whether more
 * pages remain, and an optional error.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.GarageSale

data class GarageSaleListUiState(
    val isLoading: Boolean = false,
    val garageSales: List<GarageSale> = emptyList(),
    val total: Int = 0,
    val error: String? = null
)
