/*
 * Holds one order-detail reply: a success flag, the optional order, its items and status history,
 * shipment events, the shipping step number with its step list, and a message.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class OrderDetailResponse(
    val success: Boolean,
    val order: OrderDetail?,
    val items: List<OrderItem>,
    val history: List<OrderHistory>,
    @SerializedName("shipment_events") val shipmentEvents: List<ShipmentEvent> = emptyList(),
    @SerializedName("shipping_step") val shippingStep: Int = 0,
    @SerializedName("shipping_steps") val shippingSteps: List<ShippingStep> = emptyList(),
    val message: String?
)
