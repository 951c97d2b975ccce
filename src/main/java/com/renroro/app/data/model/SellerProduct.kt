package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

// ═══════════════════════════════════════════════════════════════
//  GESTÃO DE PRODUTOS (SELLER)
// ═══════════════════════════════════════════════════════════════

data class SellerProduct(
    val id: Int,
    val name: String,
    val slug: String?,
    val price: Double,
    @SerializedName("compare_price") val comparePrice: Double?,
    @SerializedName("stock_quantity") val stockQuantity: Int = 0,
    val status: String?,
    @SerializedName("is_digital") val isDigital: Boolean = false,
    @SerializedName("digital_type") val digitalType: String? = null,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("total_sold") val totalSold: Int = 0,
    val image: String?,
    @SerializedName("created_at") val createdAt: String?,
)
