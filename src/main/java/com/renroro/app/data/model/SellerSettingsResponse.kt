/*
 * Success flag with the seller's settings, which may be null.
 */
package com.renroro.app.data.model

data class SellerSettingsResponse(
    val success: Boolean,
    val settings: SellerSettings?
)
