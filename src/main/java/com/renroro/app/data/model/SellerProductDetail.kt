/*
 * Holds one seller product's full editable record as Gson parses it, with snake_case JSON keys
 * mapped to camelCase properties through @SerializedName.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Beyond the list fields, adds description, category id, condition, sku, tags, weight and a
 * nullable image list.
 */
data class SellerProductDetail(
    val id: Int,
    val name: String,
    val description: String?,
    val price: Double,
    @SerializedName("compare_price") val comparePrice: Double?,
    @SerializedName("stock_quantity") val stockQuantity: Int = 0,
    @SerializedName("category_id") val categoryId: Int?,
    @SerializedName("category_name") val categoryName: String?,
    val condition: String?,
    val sku: String?,
    val tags: String?,
    val status: String?,
    @SerializedName("is_digital") val isDigital: Boolean = false,
    @SerializedName("digital_type") val digitalType: String? = null,
    @SerializedName("weight_kg") val weightKg: Double?,
    val images: List<SellerProductImage>?,
)
