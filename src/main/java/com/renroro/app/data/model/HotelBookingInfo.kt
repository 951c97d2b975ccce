/*
 * Describes one hotel booking whose fields are read from snake_case JSON keys. It also offers two
 * computed strings that read only total and status, so they always reflect the values the object
 * currently holds.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class HotelBookingInfo(
    val id: Int,
    @SerializedName("booking_number") val bookingNumber: String,
    @SerializedName("hotel_name") val hotelName: String?,
    @SerializedName("hotel_slug") val hotelSlug: String?,
    @SerializedName("hotel_address") val hotelAddress: String?,
    @SerializedName("hotel_phone") val hotelPhone: String?,
    @SerializedName("hotel_email") val hotelEmail: String?,
    @SerializedName("hotel_image") val hotelImage: String?,
    @SerializedName("room_name") val roomName: String?,
    @SerializedName("room_type") val roomType: String?,
    @SerializedName("bed_type") val bedType: String?,
    @SerializedName("guest_name") val guestName: String?,
    @SerializedName("guest_email") val guestEmail: String?,
    @SerializedName("guest_phone") val guestPhone: String?,
    @SerializedName("guests_count") val guestsCount: Int = 1,
    @SerializedName("special_requests") val specialRequests: String?,
    @SerializedName("check_in") val checkIn: String?,
    @SerializedName("check_out") val checkOut: String?,
    val nights: Int = 1,
    @SerializedName("price_per_night") val pricePerNight: Double = 0.0,
    val subtotal: Double = 0.0,
    val taxes: Double = 0.0,
    val total: Double = 0.0,
    val currency: String = "BND",
    val status: String = "pending",
    @SerializedName("created_at") val createdAt: String?
) {
    /**
     * Formats total to two decimals after a fixed B$ prefix, regardless of the currency field. For
     * example, 125.5 gives B$125.50, using the default locale's number format.
     */
    val formattedTotal: String get() = "B$%.2f".format(total)
    /**
     * Replaces every underscore with a space, then capitalises only the first character, so
     * checked_in becomes Checked in.
     */
    val statusLabel: String get() = status.replace("_", " ")
        .replaceFirstChar { it.uppercase() }
}
