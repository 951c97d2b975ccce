/*
 * Body for registering a shop; Gson writes the shop and contact fields in snake_case, while
 * location and district keep their names.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SellerRegisterRequest(
    @SerializedName("shop_name") val shopName: String,
    @SerializedName("shop_description") val shopDescription: String,
    @SerializedName("contact_email") val contactEmail: String,
    @SerializedName("contact_phone") val contactPhone: String,
    val location: String,
    val district: String
)
