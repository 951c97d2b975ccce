/*
 * Read-only snapshot of the seller dashboard; with all defaults it reads as not loading, not a
 * seller, no data and no error.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.SellerInfo
import com.renroro.app.data.model.SellerLowStockItem
import com.renroro.app.data.model.SellerRecentOrder
import com.renroro.app.data.model.SellerStats
import com.renroro.app.data.model.SellerTopProduct
import com.renroro.app.data.model.TaskCompletion

/**
 * Lists default to empty rather than null, so they need no null checks.
 */
data class SellerDashboardState(
    val isLoading: Boolean = false,
    val isSeller: Boolean = false,
    val seller: SellerInfo? = null,
    val stats: SellerStats? = null,
    val lowStock: List<SellerLowStockItem> = emptyList(),
    val recentOrders: List<SellerRecentOrder> = emptyList(),
    val topProducts: List<SellerTopProduct> = emptyList(),
    val taskCompletion: TaskCompletion? = null,
    val error: String? = null,
)
