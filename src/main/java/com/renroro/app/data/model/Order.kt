/*
 * Describes one order as read from JSON, with Gson mapping the snake_case keys onto the properties
 * through SerializedName, and adds a display string built from the total.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class Order(
    val id: Int,
    @SerializedName("order_number") val orderNumber: String,
    val status: String,
    @SerializedName("status_label") val statusLabel: String?,
    val total: Double,
    @SerializedName("payment_status") val paymentStatus: String?,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("shipping_method") val shippingMethod: String?,
    @SerializedName("tracking_number") val trackingNumber: String?,
    @SerializedName("tracking_url") val trackingUrl: String?,
    @SerializedName("created_at") val createdAt: String?,
    val thumbnail: String?,
    @SerializedName("first_product") val firstProduct: String?,
    @SerializedName("item_count") val itemCount: Int = 0
) {
    /**
     * Puts B$ before the total rounded to two decimals, so 12.5 becomes B$12.50; String.format
     * uses the default locale for the decimal separator.
     */
    val formattedTotal: String
        get() = "B$%.2f".format(total)
}
