/*
 * Request body naming one product by id, serialized under the product_id key.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class WishlistToggleRequest(
    @SerializedName("product_id") val productId: Int
)
