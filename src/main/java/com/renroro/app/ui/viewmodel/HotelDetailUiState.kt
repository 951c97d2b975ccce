/*
 * Holds a hotel with its images, rooms, reviews and similar hotels, plus separate loading, success
 * and error fields for booking and for reviews.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.Hotel
import com.renroro.app.data.model.HotelImage
import com.renroro.app.data.model.HotelReview
import com.renroro.app.data.model.HotelRoom

/**
 * Every field has a default, so HotelDetailUiState() is an idle state with no hotel, empty lists
 * and no messages.
 */
data class HotelDetailUiState(
    val isLoading: Boolean = false,
    val hotel: Hotel? = null,
    val images: List<HotelImage> = emptyList(),
    val rooms: List<HotelRoom> = emptyList(),
    val reviews: List<HotelReview> = emptyList(),
    val similar: List<Hotel> = emptyList(),
    val error: String? = null,
    val bookingLoading: Boolean = false,
    val bookingSuccess: String? = null,
    val bookingNumber: String? = null,
    val bookingError: String? = null,
    val reviewLoading: Boolean = false,
    val reviewSuccess: String? = null,
    val reviewError: String? = null
)
