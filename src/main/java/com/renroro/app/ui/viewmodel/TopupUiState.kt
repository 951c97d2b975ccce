/*
 * Holds an immutable snapshot of top-up screen state: loading flags, the service list and a
 * by-category map, the current selection, recent orders, wallet balance and order outcome fields.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.TopupOrder
import com.renroro.app.data.model.TopupService

/**
 * Every default means nothing loaded yet: false flags, empty collections, a 0.0 balance and null
 * messages, selection and order results.
 */
data class TopupUiState(
    val isLoadingServices: Boolean = false,
    val isPlacingOrder: Boolean = false,
    val services: List<TopupService> = emptyList(),
    val groupedServices: Map<String, List<TopupService>> = emptyMap(),
    val selectedCategory: String? = null,
    val selectedService: TopupService? = null,
    val recentOrders: List<TopupOrder> = emptyList(),
    val walletBalance: Double = 0.0,
    val error: String? = null,
    val successMessage: String? = null,
    val orderId: String? = null,
    val newBalance: Double? = null
)
