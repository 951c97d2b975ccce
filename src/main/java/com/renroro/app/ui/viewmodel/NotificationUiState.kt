/*
 * Notification list state: a loading flag, the notifications, an unread count kept separately, and
 * an optional error.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.AppNotification

data class NotificationUiState(
    val isLoading: Boolean = false,
    val notifications: List<AppNotification> = emptyList(),
    val unreadCount: Int = 0,
    val error: String? = null
)
