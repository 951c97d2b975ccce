/*
 * Models one wishlist entry with its product details, mapping snake_case JSON keys to properties
 * through Gson annotations.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class WishlistItem(
    @SerializedName("wishlist_id") val wishlistId: Int,
    @SerializedName("product_id") val productId: Int,
    val name: String,
    val slug: String,
    val price: Double,
    @SerializedName("compare_price") val comparePrice: Double?,
    @SerializedName("stock_quantity") val stockQuantity: Int,
    @SerializedName("is_digital") val isDigital: Boolean = false,
    @SerializedName("avg_rating") val avgRating: Double,
    @SerializedName("total_reviews") val totalReviews: Int,
    val image: String?,
    @SerializedName("shop_name") val shopName: String?
) {
    /**
     * Formats the price to two decimals after a B$ prefix, so 12.5 gives "B$12.50"; the backslash
     * keeps the dollar sign literal, not a template.
     */
    val formattedPrice: String get() = "B\$%.2f".format(price)
}
