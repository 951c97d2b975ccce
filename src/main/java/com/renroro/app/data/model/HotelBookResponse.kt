/*
 * Holds the result of a hotel booking request, as parsed from JSON by Gson.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class HotelBookResponse(
    val success: Boolean,
    val message: String?,
    @SerializedName("booking_number") val bookingNumber: String?,
    val total: Double?
)
