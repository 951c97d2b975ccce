/*
 * Carries the body of a room booking request, with each property sent under its snake_case key
 * through SerializedName.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the optional fields have defaults: one guest, and no phone or special requests.
 */
data class HotelBookRequest(
    @SerializedName("room_id") val roomId: Int,
    @SerializedName("check_in") val checkIn: String,
    @SerializedName("check_out") val checkOut: String,
    @SerializedName("guest_name") val guestName: String,
    @SerializedName("guest_email") val guestEmail: String,
    @SerializedName("guest_phone") val guestPhone: String? = null,
    @SerializedName("guests_count") val guestsCount: Int = 1,
    @SerializedName("special_requests") val specialRequests: String? = null
)
