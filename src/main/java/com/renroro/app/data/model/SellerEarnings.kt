/*
 * Holds a seller's earnings totals, read from snake_case JSON keys through Gson's SerializedName
 * mappings.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SellerEarnings(
    val total: Double = 0.0,
    @SerializedName("this_month")  val thisMonth: Double = 0.0,
    @SerializedName("this_week")   val thisWeek: Double = 0.0,
    @SerializedName("pending_payout") val pendingPayout: Double = 0.0
)
