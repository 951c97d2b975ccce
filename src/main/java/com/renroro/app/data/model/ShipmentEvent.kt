/*
 * Carries one shipment event as read through Gson, where snake_case JSON keys map onto camelCase
 * fields; only id, eventType and title are non-nullable.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class ShipmentEvent(
    val id: Int,
    @SerializedName("event_type") val eventType: String,
    val title: String,
    val description: String?,
    val location: String?,
    @SerializedName("tracking_number") val trackingNumber: String?,
    val carrier: String?,
    @SerializedName("event_date") val eventDate: String?,
    @SerializedName("created_at") val createdAt: String?,
)
