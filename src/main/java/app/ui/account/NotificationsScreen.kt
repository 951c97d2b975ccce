/*
 * Builds the notifications screen and the card for a single notification. The screen has a top bar
 * with a back action and, only while the state reports unread items, a mark-all-read button. Its
 * body comes from NotificationsContent, built from the same state and given the scaffold's inner
 * padding. Each card picks its icon and tint from the notification's type prefix, and its
 * background from its read status.
 */
package app.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors
import androidx.compose.material3.TextButton
import app.imagecrop.CommonComponents
import com.renroro.app.data.model.AppNotification
import com.renroro.app.ui.viewmodel.NotificationUiState

@Composable
fun NotificationsScreen(uiState: NotificationUiState, onBack: () -> Unit, onMarkAllRead: () -> Unit, onItemClick: (Int) -> Unit = {}) {
    Scaffold(topBar = { CommonComponents.AppTopBar("Notifications", onBack) { if (uiState.unreadCount > 0) TextButton(onClick = onMarkAllRead, content = UnreadBadgeContent.content) } }) { NotificationsContent(uiState, { onItemClick(it as Int) })(it) }
}

@Composable
fun NotificationCard(notification: AppNotification, onClick: () -> Unit = {}) {
    val type = notification.type
    // Prefixes are checked in order, and a null type fails every check; for example, orderShipped
    // matches order, while null or refund falls through to the Info icon.
    val (icon, tint) = when { type?.startsWith("order") == true -> Pair(Icons.Filled.Receipt, AppColors.orderTint); type?.startsWith("payment") == true -> Pair(Icons.Filled.Payment, AppColors.paymentTint); type?.startsWith("shipping") == true -> Pair(Icons.Filled.LocalShipping, AppColors.shippingTint); else -> Pair(Icons.Filled.Info, AppColors.defaultTint) }
    val shape = RoundedCornerShape(10.dp)
    // Unread cards get a 5%-opacity wash of unreadSurface; read cards use the current theme's card
    // surface.
    val cardBg = if (!notification.isRead) AppColors.unreadSurface.copy(alpha = 0.05f) else AppColors.current.cardSurface
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick), shape = shape, colors = CardDefaults.cardColors(cardBg)) { NotificationCardContent(tint, icon, notification)(this) }
}
