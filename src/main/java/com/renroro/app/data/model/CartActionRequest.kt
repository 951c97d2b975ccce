package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Cart action request
 */
data class CartActionRequest(
    @SerializedName("product_id") val productId: Int? = null,
    val quantity: Int? = null,
    @SerializedName("variant_id") val variantId: Int? = null,
    @SerializedName("cart_id") val cartId: Int? = null
)
