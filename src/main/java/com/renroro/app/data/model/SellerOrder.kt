package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

// ── Seller Order ──────────────────────────────────────────────────────────────
data class SellerOrder(
    val id: Int,
    @SerializedName("order_number") val orderNumber: String,
    val status: String,
    @SerializedName("status_label") val statusLabel: String,
    val total: Double = 0.0,
    @SerializedName("seller_total") val sellerTotal: Double = 0.0,
    @SerializedName("buyer_name")   val buyerName: String?,
    val items: String?,
    @SerializedName("item_count")   val itemCount: Int = 0,
    @SerializedName("created_at")   val createdAt: String?
)
