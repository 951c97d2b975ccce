/*
 * Holds one cart line decoded by Gson, with snake_case JSON keys mapped through SerializedName,
 * and adds two display strings built from the numeric price fields.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Cart item
 */
data class CartItem(
    @SerializedName("cart_id") val cartId: Int,
    @SerializedName("product_id") val productId: Int,
    val name: String,
    val slug: String,
    val price: Double,
    @SerializedName("unit_price") val unitPrice: Double,
    val quantity: Int,
    val total: Double,
    @SerializedName("stock_quantity") val stockQuantity: Int,
    @SerializedName("is_digital") val isDigital: Boolean = false,
    @SerializedName("digital_type") val digitalType: String? = null,
    val image: String?,
    @SerializedName("shop_name") val shopName: String?,
    @SerializedName("variant_name") val variantName: String?,
    @SerializedName("variant_value") val variantValue: String?
) {
    /**
     * Built from unitPrice, not price, on every access; unitPrice 3.5 gives "B$3.50". The default
     * locale sets the decimal separator.
     */
    val formattedPrice: String
        get() = "B$%.2f".format(unitPrice)
    
    /**
     * Formats the server-supplied total as is, without recomputing it from unitPrice and quantity.
     */
    val formattedTotal: String
        get() = "B$%.2f".format(total)
}
