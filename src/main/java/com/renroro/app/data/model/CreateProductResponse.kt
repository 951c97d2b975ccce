/*
 * Result of creating a product; message and productId, read from product_id, may be null.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class CreateProductResponse(
    val success: Boolean,
    val message: String?,
    @SerializedName("product_id") val productId: Int?
)
