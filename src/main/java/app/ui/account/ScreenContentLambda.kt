/*
 * Holds the arguments for one of two composables. When it is called with a Composer, it casts them
 * to the types that composable needs and forwards them.
 */
package app.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.renroro.app.data.model.AppNotification

// kind 0 shows a notification card; any other kind shows the screen host
class ScreenContentLambda(
    val content: Any,
    val extra: Any,
    val changedFlags: Int,
    val stableFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Both branches force the lowest bit of changedFlags on and pass stableFlags unchanged. If
        // content or extra has the wrong type for the chosen kind, the cast throws an exception.
        when (kind) {
            0 -> NotificationCard(
                notification = content as AppNotification,
                onMarkRead = extra as () -> Unit,
                p1 = p1,
                p2 = changedFlags or 1,
                p3 = stableFlags,
            )
            else -> ScreenHost(
                permissionState = content as CameraPermissionState,
                lifecycleOwner = extra as androidx.lifecycle.q_2,
                p1 = p1,
                p2 = changedFlags or 1,
                p3 = stableFlags,
            )
        }
    }
}
