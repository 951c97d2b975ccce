package com.renroro.app.data.model

// ── Low Stock Item ────────────────────────────────────────────────────────────
data class SellerLowStockItem(
    val id: Int,
    val name: String,
    val stock: Int,
    val price: Double
)
