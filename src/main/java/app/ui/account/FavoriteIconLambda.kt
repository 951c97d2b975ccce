/*
 * Draws a 22 dp filled heart icon tinted with AppColors.Favorite, as a composable lambda object
 * that takes a Composer and a changed-flags Int. Unlike the outlined heart, it reads no
 * composition local, so it opens no group of its own around a theme lookup. Its only other work is
 * skipping and optional tracing.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

object FavoriteIconLambda : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        // Masks changed with 11, and only a result of 2 while the composer is skipping lets the
        // earlier output stand; for example, changed 6 gives 6 and 11 = 2 and may skip.
        if ((changed and 11) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -716766031,
                    changed,
                    -1,
                    "com.shopora.app.ui.screens.account.ComposableSingletons\$WishlistScreenKt.lambda-2.<anonymous> (WishlistScreen.kt:109)"
                )
            }
            Icon(
                imageVector = Icons.Filled.Favorite,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = AppColors.Favorite
            )
            if (isTraceInProgress()) {
                // Closes the trace event opened at the top of the body, keeping the start and end
                // calls paired.
                traceEventEnd()
            }
        }
    }
}
