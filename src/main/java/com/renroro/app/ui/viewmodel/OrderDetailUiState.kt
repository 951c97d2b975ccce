/*
 * Bundles what one order's detail view needs into a single immutable value: the order, its items,
 * history, shipment events and shipping progress. Cancelling and proof upload each have their own
 * busy flag and success and error messages.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.OrderDetail
import com.renroro.app.data.model.OrderHistory
import com.renroro.app.data.model.OrderItem
import com.renroro.app.data.model.ShipmentEvent
import com.renroro.app.data.model.ShippingStep

/**
 * Each default is an idle, empty state: not busy, no order, empty lists, step 0 and no messages.
 * Being a data class, copy() builds changed values and leaves this instance as it is.
 */
data class OrderDetailUiState(
    val isLoading: Boolean = false,
    val order: OrderDetail? = null,
    val items: List<OrderItem> = emptyList(),
    val history: List<OrderHistory> = emptyList(),
    val shipmentEvents: List<ShipmentEvent> = emptyList(),
    val shippingStep: Int = 0,
    val shippingSteps: List<ShippingStep> = emptyList(),
    val error: String? = null,
    val cancelSuccess: String? = null,
    val cancelError: String? = null,
    val isCancelling: Boolean = false,
    val isUploadingProof: Boolean = false,
    val uploadSuccess: String? = null,
    val uploadError: String? = null,
)
