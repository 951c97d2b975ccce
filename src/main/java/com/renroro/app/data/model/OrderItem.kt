/*
 * Describes one ordered line read from JSON: the product, variant, quantity and prices, with two
 * display strings.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class OrderItem(
    @SerializedName("product_name") val productName: String,
    @SerializedName("product_slug") val productSlug: String?,
    @SerializedName("variant_info") val variantInfo: String?,
    val quantity: Int,
    @SerializedName("unit_price") val unitPrice: Double,
    @SerializedName("total_price") val totalPrice: Double,
    val image: String?
) {
    /**
     * Both strings put B$ before the amount rounded to two decimals, so a unitPrice of 3 gives
     * B$3.00.
     */
    val formattedTotal: String get() = "B$%.2f".format(totalPrice)
    val formattedUnitPrice: String get() = "B$%.2f".format(unitPrice)
}
