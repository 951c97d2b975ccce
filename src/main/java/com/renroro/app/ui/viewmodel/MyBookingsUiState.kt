/*
 * Holds a list of hotel bookings with optional pagination, a loading flag and an error message.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.HotelBookingInfo
import com.renroro.app.data.model.Pagination

data class MyBookingsUiState(
    val isLoading: Boolean = false,
    val bookings: List<HotelBookingInfo> = emptyList(),
    val pagination: Pagination? = null,
    val error: String? = null
)
