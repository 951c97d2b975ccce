/*
 * Wraps the details of one hotel booking, or a message, from a response.
 */
package com.renroro.app.data.model

data class HotelBookingDetailResponse(
    val success: Boolean,
    val booking: HotelBookingInfo?,
    val message: String?
)
