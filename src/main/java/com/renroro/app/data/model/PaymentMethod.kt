/*
 * Describes a selectable payment method with its amount limits and fee settings, with snake_case
 * JSON keys mapped through SerializedName.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, code, name and type are non-null without defaults; minAmount and feeValue default to
 * 0.0, maxAmount to null and feeType to "none".
 */
data class PaymentMethod(
    val id: Int,
    val code: String,
    val name: String,
    val type: String,
    val icon: String?,
    val description: String?,
    val instructions: String?,
    val fields: Map<String, String>? = null,
    @SerializedName("min_amount") val minAmount: Double = 0.0,
    @SerializedName("max_amount") val maxAmount: Double? = null,
    @SerializedName("fee_type") val feeType: String = "none",
    @SerializedName("fee_value") val feeValue: Double = 0.0,
    val currencies: String? = null,
    val countries: String? = null,
    @SerializedName("qr_image") val qrImage: String? = null
)
