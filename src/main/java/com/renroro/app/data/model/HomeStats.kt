/*
 * Holds product and seller totals, each defaulting to zero when constructed without values.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class HomeStats(
    @SerializedName("total_products") val totalProducts: Int = 0,
    @SerializedName("total_sellers") val totalSellers: Int = 0
)
