/*
 * Draws a refresh icon tinted with the theme's primary color, with a content description so it can
 * be announced. It takes only a composer and a change mask, with no layout scope.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.theme.AppColors

object RefreshIconContent2 : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Uses mask 11 and value 2 rather than 81 and 16. For example, changed = 2 with skipping
        // on skips the group, while changed = 3 gives (3 and 11) xor 2 = 1 and draws the icon.
        if (((changed and 11) xor 2) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2033005620,
                    changed, -1,
                    "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerProductsScreenKt.lambda-1.<anonymous> (SellerProductsScreen.kt:70)"
                )
            }
            Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = "Refresh",
                tint = AppColors.primary,
                composer = composer,
                reusing = 3120,
                restart = 4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
