package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

// ===== 通知 =====
data class NotificationListResponse(
    val success: Boolean,
    val notifications: List<AppNotification>,
    @SerializedName("unread_count") val unreadCount: Int = 0,
)
