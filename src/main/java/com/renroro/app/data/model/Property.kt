/*
 * Holds one property listing as parsed from JSON by Gson, with the snake_case keys mapped to
 * camelCase fields through SerializedName. The computed properties below turn the raw codes into
 * display text and are recalculated on every read rather than stored.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class Property(
    val id: Int,
    @SerializedName("user_id") val userId: Int,
    val title: String,
    val slug: String,
    val description: String?,
    @SerializedName("property_type") val propertyType: String,
    @SerializedName("listing_type") val listingType: String,
    val price: Double,
    @SerializedName("price_period") val pricePeriod: String,
    @SerializedName("deposit_amount") val depositAmount: Double?,
    val currency: String?,
    val address: String?,
    val district: String?,
    val area: String?,
    val bedrooms: Int?,
    val bathrooms: Int?,
    @SerializedName("floor_size") val floorSize: Int?,
    @SerializedName("land_size") val landSize: Int?,
    val furnishing: String?,
    @SerializedName("parking_spaces") val parkingSpaces: Int = 0,
    @SerializedName("built_year") val builtYear: Int?,
    val features: List<String>?,
    @SerializedName("available_from") val availableFrom: String?,
    @SerializedName("min_stay") val minStay: String?,
    @SerializedName("max_guests") val maxGuests: Int?,
    val status: String,
    @SerializedName("is_featured") val isFeatured: Boolean = false,
    @SerializedName("views_count") val viewsCount: Int = 0,
    @SerializedName("contact_phone") val contactPhone: String?,
    @SerializedName("contact_email") val contactEmail: String?,
    @SerializedName("contact_whatsapp") val contactWhatsapp: String?,
    val image: String?,
    @SerializedName("owner_name") val ownerName: String?,
    @SerializedName("created_at") val createdAt: String?
) {
    // Replaces every underscore with a space and uppercases only the first character, so
    // "town_house" becomes "Town house".
    val propertyTypeLabel: String
        get() = propertyType.replace("_", " ").replaceFirstChar { it.uppercase() }

    // Any listing type other than the three known codes is shown unchanged.
    val listingTypeLabel: String
        get() = when (listingType) {
            "rent" -> "For Rent"
            "sale" -> "For Sale"
            "both" -> "Rent / Sale"
            else -> listingType
        }

    // "fixed" gives an empty suffix, so the price stands alone. An unknown period keeps its raw
    // code after a slash, so "per_quarter" gives "/per_quarter".
    val pricePeriodLabel: String
        get() = when (pricePeriod) {
            "per_month" -> "/month"
            "per_year" -> "/year"
            "per_week" -> "/week"
            "per_day" -> "/day"
            "per_night" -> "/night"
            "fixed" -> ""
            else -> "/$pricePeriod"
        }

    // A null furnishing shows "N/A", and an unknown code is shown unchanged.
    val furnishingLabel: String
        get() = when (furnishing) {
            "fully_furnished" -> "Fully Furnished"
            "partially_furnished" -> "Partially Furnished"
            "unfurnished" -> "Unfurnished"
            else -> furnishing ?: "N/A"
        }

    val formattedPrice: String
        get() {
            // Uses two decimal places with no thousands grouping, so 1250.5 gives "B$1250.50". The
            // format follows the default locale, so the decimal separator can differ between
            // devices.
            val formatted = "B\$%.2f".format(price)
            return formatted
        }
}
