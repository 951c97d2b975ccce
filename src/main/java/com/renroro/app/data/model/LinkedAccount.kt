/*
 * Describes an account linked to the user, keyed by link_id and user_id.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class LinkedAccount(
    @SerializedName("link_id") val linkId: Int,
    @SerializedName("user_id") val userId: Int,
    val label: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    val email: String?,
    val avatar: String?,
    val role: String?,
    @SerializedName("shop_name") val shopName: String?
) {
    /**
     * Missing names become empty and trim drops the spare space, so two nulls give an empty
     * string.
     */
    val fullName: String get() = "${firstName ?: ""} ${lastName ?: ""}".trim()
}
