/*
 * Wraps analytics with a success flag; analytics and message may be null.
 */
package com.renroro.app.data.model

data class SellerAnalyticsResponse(
    val success: Boolean,
    val analytics: SellerAnalytics?,
    val message: String?
)
