package com.renroro.app.data.model

// ── Monthly Revenue Item ──────────────────────────────────────────────────────
data class SellerMonthlyData(
    val month: String,
    val revenue: Double = 0.0,
    val orders: Int = 0
)
