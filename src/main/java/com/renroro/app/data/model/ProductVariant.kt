/*
 * A product variant as a name/value pair, with priceAdjustment and stockQuantity defaulting to
 * zero when omitted.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class ProductVariant(
    val id: Int,
    @SerializedName("variant_name") val variantName: String,
    @SerializedName("variant_value") val variantValue: String,
    @SerializedName("price_adjustment") val priceAdjustment: Double = 0.0,
    @SerializedName("stock_quantity") val stockQuantity: Int = 0
)
