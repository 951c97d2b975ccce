/*
 * A seller's shop settings as text: name, slug, status, description, contact email and phone,
 * location, district, and the shipping, return and processing-time policies. Only shopName lacks a
 * default; Gson maps each snake_case key to its property.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SellerSettings(
    @SerializedName("shop_name") val shopName: String?,
    @SerializedName("shop_slug") val shopSlug: String? = null,
    val status: String? = null,
    @SerializedName("shop_description") val shopDescription: String? = null,
    @SerializedName("contact_email") val contactEmail: String? = null,
    @SerializedName("contact_phone") val contactPhone: String? = null,
    val location: String? = null,
    val district: String? = null,
    @SerializedName("shipping_policy") val shippingPolicy: String? = null,
    @SerializedName("return_policy") val returnPolicy: String? = null,
    @SerializedName("processing_time") val processingTime: String? = null
)
