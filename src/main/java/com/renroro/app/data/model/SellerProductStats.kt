/*
 * A seller's product counts: total, active, draft and out of stock.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SellerProductStats(
    val total: Int = 0,
    val active: Int = 0,
    val draft: Int = 0,
    @SerializedName("out_of_stock") val outOfStock: Int = 0
)
