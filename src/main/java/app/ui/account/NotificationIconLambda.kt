/*
 * Composable body that draws icon at 18dp, tinted, inside a Box that centres its content. The
 * Composer calls invoke with a changed bitmask, and the body runs only when that mask or a
 * non-skipping composer calls for it. When tracing is active, the work is bracketed by trace start
 * and end events.
 */
package app.ui.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Draws an 18dp icon centred in a box.
 *
 * icon + tint are passed explicitly; tint holds the packed colour value.
 */
class NotificationIconLambda(
    val icon: ImageVector,
    val tint: Long
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        // Example: with changed = 0b0110, masking with 0b1011 gives 0b0010, so a skipping composer
        // jumps to the group end and keeps the previous output. Any other masked result, such as
        // 0b0011, runs the body.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {

            if (isTraceInProgress()) {
                traceEventStart(
                    1321963160,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.account.NotificationCard.<anonymous>.<anonymous>.<anonymous> (NotificationsScreen.kt:99)"
                )
            }

            Box(
                contentAlignment = Alignment.Center
            ) {
                // tint holds the raw bits of a Color, and toULong reinterprets the Long without
                // changing those bits.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color(tint.toULong())
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        } else {
            composer.skipToGroupEnd()
        }
    }
}
