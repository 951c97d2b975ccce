/*
 * Summary of one support ticket; ticketNumber, status and subject are non-null, while priority,
 * category, order number and timestamps may be absent.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so the Kotlin defaults do not apply and
 * missing keys stay null.
 */
data class SupportTicket(
    val id: Int,
    @SerializedName("ticket_number") val ticketNumber: String,
    val subject: String,
    val status: String,
    val priority: String?,
    val category: String? = null,
    @SerializedName("order_number") val orderNumber: String? = null,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
)
