/*
 * Renders four account menu rows, each forwarding taps to its own callback; only the notifications
 * row changes, showing an unread count when a user is present and has unread notifications.
 */
package app.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.runtime.Composable
import com.renroro.app.data.model.User

@Composable
fun ColumnScope.AccountMenuContent(onProfileClick: () -> Unit, onAddressesClick: () -> Unit, onSwitchAccountClick: () -> Unit, user: User?, onNotificationsClick: () -> Unit) {
    MenuItem(Icons.Filled.Person, "Profile", "Edit your info", onProfileClick)
    MenuItem(Icons.Filled.LocationOn, "Addresses", "Manage shipping addresses", onAddressesClick)
    MenuItem(Icons.Filled.SwapHoriz, "Switch Account", "Manage linked accounts", onSwitchAccountClick)
    // A null user gives 0, which selects the View all subtitle; a count of 3 shows 3 unread
    // instead.
    val unreadCount = user?.unreadNotifications ?: 0
    MenuItem(Icons.Filled.Notifications, "Notifications", if (user != null && unreadCount > 0) "$unreadCount unread" else "View all", onNotificationsClick)
}
