/*
 * Groups a loading flag, the loaded seller analytics and an error message into one state.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.SellerAnalytics

data class SellerAnalyticsState(
    val isLoading: Boolean = false,
    val analytics: SellerAnalytics? = null,
    val error: String? = null
)
