/*
 * Lays out one notification as a row: a 36dp circular badge holding the tinted icon, then a column
 * with the title line, an optional message and the time. The tint, icon and notification are all
 * captured at construction, and invoke builds the whole row from them. The message and time text
 * colors come from LocalAppColors.
 */
package app.ui.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors.LocalAppColors
import app.ui.theme.AppColors.primaryColor as PrimaryColor
import com.renroro.app.data.model.AppNotification
import kotlin.jvm.internal.Lambda

/**
 * Card body of a notification: tinted icon badge, title with an unread dot,
 * optional message and creation time.
 */
class NotificationCardContent(
    private val tint: Color,
    private val icon: ImageVector,
    private val notification: AppNotification
) : Lambda<Unit>(3) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.Top
        ) {
            // The badge background is the tint at 15% alpha, so the full-strength icon sits on a
            // paler circle of the same hue.
            Surface(
                modifier = Modifier.size(36.dp), shape = CircleShape,
                color = tint.copy(alpha = 0.15f)) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = icon, contentDescription = null,
                        tint = tint, modifier = Modifier.size(18.dp))
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // This weight belongs to the Row. It lets the text column take whatever width is left
            // after the 36dp badge and the 12dp spacer.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null title falls back to the literal label. Its weight(1f) makes the title
                    // give up width first, so the unread dot stays at the end of the line.
                    Text(
                        text = notification.title ?: "Notification",
                        modifier = Modifier.weight(1f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold)
                    // An unread notification gets an 8dp primary-colored dot after an 8dp gap. A
                    // read one shows nothing there.
                    if (!notification.isRead) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Surface(
                            modifier = Modifier.size(8.dp), shape = CircleShape,
                            color = PrimaryColor,
                            content = {})
                    }
                }
                // The message line is left out entirely when null. Long messages are cut to three
                // lines and end with an ellipsis.
                if (notification.message != null) {
                    Text(
                        text = notification.message,
                        color = LocalAppColors.current.textSecondary,
                        fontSize = 13.sp,
                        maxLines = 3, overflow = TextOverflow.Ellipsis)
                }
                // A null createdAt is shown as an empty Text, which still takes one line of
                // height.
                Text(
                    text = notification.createdAt.orEmpty(),
                    color = LocalAppColors.current.textTertiary,
                    fontSize = 11.sp)
            }
        }
    }
}
