/*
 * Holds one order's details as mapped from JSON by Gson, whose snake_case keys are bound through
 * the SerializedName annotations, and adds computed properties that format the total and derive
 * yes/no flags for payment, cancellation and delivery display from the raw fields.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class OrderDetail(
    val id: Int,
    @SerializedName("order_number") val orderNumber: String,
    val status: String,
    @SerializedName("status_label") val statusLabel: String?,
    val subtotal: Double,
    @SerializedName("service_fee") val serviceFee: Double,
    @SerializedName("shipping_fee") val shippingFee: Double,
    @SerializedName("payment_fee") val paymentFee: Double = 0.0,
    @SerializedName("insurance_fee") val insuranceFee: Double = 0.0,
    val discount: Double,
    val total: Double,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("payment_status") val paymentStatus: String?,
    @SerializedName("shipping_method") val shippingMethod: String?,
    @SerializedName("shipping_name") val shippingName: String?,
    @SerializedName("shipping_address") val shippingAddress: String?,
    @SerializedName("shipping_city") val shippingCity: String?,
    @SerializedName("shipping_country") val shippingCountry: String?,
    @SerializedName("tracking_number") val trackingNumber: String?,
    @SerializedName("tracking_url") val trackingUrl: String?,
    @SerializedName("domestic_tracking_number") val domesticTrackingNumber: String? = null,
    @SerializedName("domestic_carrier") val domesticCarrier: String? = null,
    @SerializedName("international_carrier") val internationalCarrier: String? = null,
    @SerializedName("estimated_delivery_min") val estimatedDeliveryMin: String? = null,
    @SerializedName("estimated_delivery_max") val estimatedDeliveryMax: String? = null,
    @SerializedName("buyer_notes") val buyerNotes: String?,
    @SerializedName("payment_reference") val paymentReference: String? = null,
    @SerializedName("payment_proof_image") val paymentProofImage: String? = null,
    @SerializedName("payment_proof_image_url") val paymentProofImageUrl: String? = null,
    @SerializedName("payment_proof_note") val paymentProofNote: String? = null,
    @SerializedName("payment_proof_uploaded_at") val paymentProofUploadedAt: String? = null,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("cancel_reason") val cancelReason: String? = null
) {
    // Uses String.format with the default locale and two decimal places, so a total of 12.5
    // becomes "B$12.50".
    val formattedTotal: String get() = "B$%.2f".format(total)

    // The first check is a substring test, so any method containing "bank_transfer" counts. The
    // second check needs an exact match with one of the three listed values. A null method fails
    // both checks and gives false.
    val isManualTransfer: Boolean
        get() = paymentMethod?.contains("bank_transfer") == true ||
            paymentMethod in listOf("wise", "western_union", "usdt_trc20")

    // Either the URL or the raw image field is enough. Empty or whitespace-only strings count as
    // absent, so "" and "  " both give false.
    val hasPaymentProof: Boolean
        get() = !paymentProofImageUrl.isNullOrBlank() || !paymentProofImage.isNullOrBlank()

    /** Whether the order is in a status that still allows cancellation. */
    val canCancel: Boolean
        get() = status in listOf("pending_payment", "paid")

    // Only null is checked here, so a blank string in either bound still gives true. Both bounds
    // must be present.
    val hasEstimatedDelivery: Boolean
        get() = estimatedDeliveryMin != null && estimatedDeliveryMax != null
}
