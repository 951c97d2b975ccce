/*
 * A seller's recent order: number, status and its label, total, buyer and creation time; only id
 * and total are non-null.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SellerRecentOrder(
    val id: Int,
    @SerializedName("order_number") val orderNumber: String? = null,
    val status: String? = null,
    @SerializedName("status_label") val statusLabel: String? = null,
    val total: Double = 0.0,
    @SerializedName("buyer_name") val buyerName: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
)
