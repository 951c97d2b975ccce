/*
 * Draws a 64 dp notifications bell in the theme's tertiary text color with no content description.
 * NotificationsContent in this package uses it as the illustration of its empty state.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

object NotificationsIconLambda {
    // com.renroro.app.ui.screens.account.ComposableSingletons$NotificationsScreenKt.lambda-2.<anonymous> (NotificationsScreen.kt:49)
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Filled.Notifications,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = AppColors.current.textTertiary
        )
    }
}
