/*
 * Read-only snapshot of seller earnings: an optional summary and a monthly list that defaults to
 * empty.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.SellerEarnings
import com.renroro.app.data.model.SellerMonthlyData

data class SellerEarningsState(
    val isLoading: Boolean = false,
    val earnings: SellerEarnings? = null,
    val monthly: List<SellerMonthlyData> = emptyList(),
    val error: String? = null,
)
