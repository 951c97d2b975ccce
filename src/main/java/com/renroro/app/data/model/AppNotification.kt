/*
 * One notification; Gson maps is_read and created_at onto isRead and createdAt, and all text
 * fields are nullable.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class AppNotification(
    val id: Int,
    val type: String?,
    val title: String?,
    val message: String?,
    @SerializedName("is_read") val isRead: Boolean = false,
    @SerializedName("created_at") val createdAt: String?
)
