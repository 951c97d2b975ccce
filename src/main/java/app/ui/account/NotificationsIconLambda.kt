/*
 * Draws a 64 dp notifications icon tinted with the theme's muted text color, called with a
 * composer and an integer mask; it can skip drawing during recomposition and emits trace events
 * only while tracing is running.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

object NotificationsIconLambda : (Any?, Any?) -> Any? {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val composer = arg0 as Composer
        val i = (arg1 as Number).toInt()
        // Skips only when the masked value is exactly 2 and the composer is skipping: with i = 2
        // it may skip, while with i = 3 the mask gives 3 and the icon is drawn.
        if ((i and 0x0B) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1015016222,
                    i,
                    -1,
                    "com.renroro.app.ui.screens.account.ComposableSingletons\$NotificationsScreenKt.lambda-2.<anonymous> (NotificationsScreen.kt:49)"
                )
            }
            Icon(
                Icons.Filled.Notifications,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = AppColors.current.textMuted,
                composer = composer,
                changed = ((6 shl 6) and 896) or 48,
                mask0 = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
