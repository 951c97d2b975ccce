/*
 * Holds one product record parsed by Gson, with snake_case JSON keys mapped to camelCase
 * properties through SerializedName. It also derives display values from the price and stock
 * fields, recomputed on each access. discountPercent relies on hasDiscount, and salePrice feeds
 * none of them.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class Product(
    val id: Int,
    val name: String,
    val slug: String,
    val description: String?,
    val price: Double,
    @SerializedName("compare_price")
    val comparePrice: Double?,
    @SerializedName("sale_price")
    val salePrice: Double?,
    val currency: String?,
    @SerializedName("stock_quantity")
    val stockQuantity: Int = 0,
    val condition: String?,
    @SerializedName("is_featured")
    val isFeatured: Boolean = false,
    @SerializedName("is_digital")
    val isDigital: Boolean = false,
    @SerializedName("digital_type")
    val digitalType: String? = null,
    @SerializedName("avg_rating")
    val avgRating: Double = 0.0,
    @SerializedName("total_reviews")
    val totalReviews: Int = 0,
    @SerializedName("views_count")
    val viewsCount: Int = 0,
    @SerializedName("sales_count")
    val salesCount: Int = 0,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("category_slug")
    val categorySlug: String?,
    @SerializedName("shop_name")
    val shopName: String?,
    @SerializedName("shop_slug")
    val shopSlug: String?,
    val image: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("seller_rating")
    val sellerRating: Double = 0.0,
    @SerializedName("seller_sales")
    val sellerSales: Int = 0
) {
    /**
     * Uses the default locale, so the decimal separator can vary; price 12.5 gives "B$12.50".
     */
    val formattedPrice: String get() = "B$%.2f".format(price)
    val hasDiscount: Boolean get() = comparePrice != null && comparePrice > price
    /**
     * The repeated null check lets comparePrice smart-cast; price 75 with comparePrice 100 gives
     * 25, and toInt truncates, so 33.33 becomes 33.
     */
    val discountPercent: Int get() = if (hasDiscount && comparePrice != null) ((1 - price / comparePrice) * 100).toInt() else 0
    /**
     * Digital products count as in stock whatever their quantity, while physical ones need a
     * positive count.
     */
    val inStock: Boolean get() = isDigital || stockQuantity > 0
}
