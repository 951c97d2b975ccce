/*
 * Carries the fields for creating a product; when Gson serializes it, @SerializedName maps
 * camel-case properties to snake_case keys such as compare_price.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only name and price have no default values, so every constructor call must supply those two.
 */
data class CreateProductRequest(
    val name: String,
    val description: String = "",
    val price: Double,
    @SerializedName("compare_price") val comparePrice: Double? = null,
    @SerializedName("stock_quantity") val stockQuantity: Int = 0,
    @SerializedName("category_id") val categoryId: Int? = null,
    val condition: String = "new",
    val sku: String = "",
    val tags: String = "",
    val status: String = "active",
    @SerializedName("weight_kg") val weightKg: Double? = null,
    // Produto digital
    @SerializedName("is_digital") val isDigital: Boolean = false,
    @SerializedName("digital_type") val digitalType: String? = null
)
