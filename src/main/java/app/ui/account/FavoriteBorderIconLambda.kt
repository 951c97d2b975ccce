/*
 * Draws a 64 dp outlined heart icon tinted with the theme's tertiary text color, as a composable
 * lambda object that takes a Composer and a changed-flags Int. It skips its body when the flags
 * and the composer allow it. Otherwise it reads the color scheme inside a group of its own and
 * then emits the Icon, with the work wrapped in optional trace events.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
object FavoriteBorderIconLambda : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        // Skips only when changed masked with 11 equals 2 and the composer reports skipping; for
        // example, changed 2 gives 2 and 11 = 2 and may skip, while changed 3 gives 3, so the body
        // runs.
        if ((changed and 11) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This start is matched by the traceEventEnd after the Icon; both calls are
                // guarded by isTraceInProgress, so nothing is recorded when tracing is off.
                traceEventStart(
                    -1315580863,
                    changed,
                    -1,
                    "com.shopora.app.ui.screens.account.ComposableSingletons\$WishlistScreenKt.lambda-1.<anonymous> (WishlistScreen.kt:39)"
                )
            }
            // Reads the current theme color scheme from its composition local
            c.startReplaceableGroup(656552671)
            if (isTraceInProgress()) {
                traceEventStart(
                    656552671,
                    6,
                    -1,
                    "com.shopora.app.ui.theme.ShoporaColors.<get-current> (Color.kt:104)"
                )
            }
            val colors = c.consume(AppColors.LocalColorScheme)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Closes the group opened for the theme read; start and end calls must pair, or the
            // composer's group structure is left unbalanced.
            c.endReplaceableGroup()
            Icon(
                imageVector = Icons.Filled.FavoriteBorder,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = colors.textTertiary
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
