/*
 * Request body for adding an address; @SerializedName maps the fields to snake_case JSON keys.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * label defaults to Home and isDefault to false; only addressLine2 may be null.
 */
data class AddAddressRequest(
    val label: String = "Home",
    @SerializedName("recipient_name") val recipientName: String,
    val phone: String,
    @SerializedName("address_line1") val addressLine1: String,
    @SerializedName("address_line2") val addressLine2: String? = null,
    val city: String,
    @SerializedName("postal_code") val postalCode: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("country_name") val countryName: String,
    @SerializedName("is_default") val isDefault: Boolean = false
)
