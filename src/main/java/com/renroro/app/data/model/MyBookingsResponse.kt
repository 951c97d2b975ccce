/*
 * Holds bookings with a success flag and optional pagination details.
 */
package com.renroro.app.data.model

data class MyBookingsResponse(
    val success: Boolean,
    val bookings: List<HotelBookingInfo>,
    val pagination: Pagination?
)
