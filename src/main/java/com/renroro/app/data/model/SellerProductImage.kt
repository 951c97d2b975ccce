/*
 * One stored product image URL with its id and primary flag.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SellerProductImage(
    val id: Int,
    val url: String,
    @SerializedName("is_primary") val isPrimary: Boolean = false,
)
