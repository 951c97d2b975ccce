package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The notifications screen's top-bar action label, shown while there are unread notifications (ComposableSingletons$NotificationsScreenKt)
object UnreadBadgeContent {
    val content: @Composable RowScope.() -> Unit = { Text("Mark all read") }
}
