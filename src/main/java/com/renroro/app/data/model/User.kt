/*
 * Holds a user record parsed by Gson, mapping snake_case JSON keys onto properties and deriving
 * display strings from the nullable name parts.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class User(
    val id: Int,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    val email: String?,
    val phone: String?,
    val username: String?,
    val role: String?,
    val avatar: String?,
    @SerializedName("is_seller") val isSeller: Boolean = false,
    @SerializedName("shop_name") val shopName: String?,
    @SerializedName("wallet_balance") val walletBalance: Double = 0.0,
    @SerializedName("total_orders") val totalOrders: Int = 0,
    @SerializedName("wishlist_count") val wishlistCount: Int = 0,
    @SerializedName("unread_notifications") val unreadNotifications: Int = 0,
    @SerializedName("member_since") val memberSince: String?
) {
    /**
     * A null part becomes empty and trim drops the spare space, so firstName Ann alone gives Ann.
     */
    val fullName: String
        get() = "${firstName ?: ""} ${lastName ?: ""}".trim()

    /**
     * Takes each name part's first letter, uppercased: ann lee gives AL, and both null give an
     * empty string.
     */
    val initials: String
        get() = "${firstName?.firstOrNull() ?: ""}${lastName?.firstOrNull() ?: ""}".uppercase()
}
