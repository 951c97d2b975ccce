/*
 * Holds the state of a booking detail screen: a loading flag, a booking or an error.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.HotelBookingInfo

data class BookingDetailUiState(
    val isLoading: Boolean = false,
    val booking: HotelBookingInfo? = null,
    val error: String? = null
)
