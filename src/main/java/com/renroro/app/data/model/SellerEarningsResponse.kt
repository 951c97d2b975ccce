/*
 * Wraps an earnings reply: a success flag, nullable earnings and monthly rows, and a message.
 */
package com.renroro.app.data.model

data class SellerEarningsResponse(
    val success: Boolean,
    val earnings: SellerEarnings?,
    val monthly: List<SellerMonthlyData>?,
    val message: String?
)
