/*
 * Holds one hotel room that Gson parses from snake_case JSON, and derives its display price,
 * discount and type label from the stored fields.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class HotelRoom(
    val id: Int,
    @SerializedName("hotel_id") val hotelId: Int,
    val name: String,
    val description: String?,
    @SerializedName("room_type") val roomType: String,
    @SerializedName("price_per_night") val pricePerNight: Double,
    @SerializedName("original_price") val originalPrice: Double?,
    @SerializedName("max_guests") val maxGuests: Int = 2,
    @SerializedName("bed_type") val bedType: String?,
    @SerializedName("room_size") val roomSize: Int?,
    val quantity: Int = 1,
    val amenities: List<String>?,
    val images: List<String>?,
    @SerializedName("is_active") val isActive: Boolean = true
) {
    /**
     * Two decimals in the default locale, so 12.5 gives B$12.50.
     */
    val formattedPrice: String
        get() = "B$%.2f".format(pricePerNight)

    val hasDiscount: Boolean
        get() = originalPrice != null && originalPrice > pricePerNight

    val discountPercent: Int
        get() {
            if (!hasDiscount || originalPrice == null) return 0
            // Truncates toward zero, so 75 against 100 gives (1 - 0.75) * 100 = 25.
            return ((1 - pricePerNight / originalPrice) * 100).toInt()
        }

    /**
     * Only the first letter is capitalised, so deluxe_king becomes Deluxe king.
     */
    val roomTypeLabel: String
        get() = roomType.replace("_", " ").replaceFirstChar { it.uppercase() }
}
