/*
 * An auction listing; Gson maps current_bid, starting_price, bid_count and end_time onto camelCase
 * properties, with endTime kept as text.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class Auction(
    val id: Int,
    val title: String,
    val image: String?,
    @SerializedName("current_bid") val currentBid: Double = 0.0,
    @SerializedName("starting_price") val startingPrice: Double = 0.0,
    @SerializedName("bid_count") val bidCount: Int = 0,
    @SerializedName("end_time") val endTime: String?
)
