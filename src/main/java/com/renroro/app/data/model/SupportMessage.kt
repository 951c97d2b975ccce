/*
 * Holds one message in a support ticket thread, with Gson mapping the snake_case JSON keys to
 * these camelCase fields.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SupportMessage(
    val id: Int,
    val message: String,
    @SerializedName("is_admin") val isAdmin: Boolean,
    @SerializedName("sender_name") val senderName: String?,
    @SerializedName("sender_role") val senderRole: String?,
    @SerializedName("created_at") val createdAt: String?,
)
