package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Cart action response
 */
data class CartActionResponse(
    val success: Boolean,
    val message: String?,
    @SerializedName("cart_count") val cartCount: Int = 0
)
