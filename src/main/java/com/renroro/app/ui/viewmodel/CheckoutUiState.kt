/*
 * Holds what the checkout screen shows: addresses and payment methods to choose from, the buyer's
 * choices with default shipping and payment codes, and the placed order's number, total, payment
 * details or redirect link.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.Address
import com.renroro.app.data.model.PaymentInfo
import com.renroro.app.data.model.PaymentMethod

data class CheckoutUiState(
    val isLoading: Boolean = false,
    val addresses: List<Address> = emptyList(),
    val selectedAddressId: Int? = null,
    val shippingMethod: String = "standard",
    val paymentMethod: String = "bank_transfer",
    val buyerNotes: String = "",
    val paymentMethods: List<PaymentMethod> = emptyList(),
    val success: Boolean = false,
    val orderNumber: String? = null,
    val orderTotal: Double? = null,
    val paymentInfo: PaymentInfo? = null,
    val redirectUrl: String? = null,
    val error: String? = null
)
