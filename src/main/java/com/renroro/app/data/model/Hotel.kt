/*
 * Holds one hotel record as parsed by Gson, with each snake_case JSON key mapped to a camelCase
 * property through SerializedName. Three helpers turn raw fields into display text without
 * changing any state.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class Hotel(
    val id: Int,
    @SerializedName("user_id") val userId: Int?,
    val name: String,
    val slug: String,
    val description: String?,
    @SerializedName("hotel_type") val hotelType: String,
    @SerializedName("star_rating") val starRating: Int?,
    val address: String?,
    val district: String?,
    val area: String?,
    val phone: String?,
    val email: String?,
    val website: String?,
    val whatsapp: String?,
    @SerializedName("check_in_time") val checkInTime: String?,
    @SerializedName("check_out_time") val checkOutTime: String?,
    @SerializedName("total_rooms") val totalRooms: Int?,
    val amenities: List<String>?,
    val policies: Map<String, String>?,
    val status: String,
    @SerializedName("is_featured") val isFeatured: Boolean = false,
    @SerializedName("avg_rating") val avgRating: Double?,
    @SerializedName("total_reviews") val totalReviews: Int = 0,
    @SerializedName("views_count") val viewsCount: Int = 0,
    @SerializedName("min_price") val minPrice: Double?,
    val image: String?,
    @SerializedName("created_at") val createdAt: String?
) {
    fun getFormattedMinPrice(): String {
        // The price is formatted to two decimals after a fixed prefix, so 89.5 gives "B$89.50",
        // and a null minPrice gives "N/A".
        return minPrice?.let { String.format("B$%.2f", it) } ?: "N/A"
    }

    fun getHotelTypeLabel(): String {
        // Only the very first character is uppercased, so "boutique_hotel" becomes "Boutique
        // hotel" rather than title case.
        return hotelType.replace("_", " ").replaceFirstChar { it.uppercase() }
    }

    fun getStarRatingText(): String {
        // A null rating counts as zero stars and yields an empty string, while 3 yields "★★★".
        val stars = starRating ?: 0
        return "★".repeat(stars)
    }
}
