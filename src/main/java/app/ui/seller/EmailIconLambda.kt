/*
 * Draws the filled Email icon as one shared composable lambda with no content description, so the
 * icon is treated as decorative. When the change bits report nothing new and the composer is
 * skipping, the group is skipped and the icon already in place stays.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object EmailIconLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 11 keeps bits 0, 1 and 3, and a skip needs bit 1 alone of these set; for example,
        // changed 2 can skip while 3 or 10 draws the icon again.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1669657056, changed, -1, "com.larkmoor.app.ui.screens.seller.ComposableSingletons\$SellerRegisterScreenKt.lambda-9.<anonymous> (SellerRegisterScreen.kt:179)")
            }
            Icon(
                imageVector = Icons.Filled.Email,
                contentDescription = null,
                composer = composer,
                changed = 48,
                changed1 = 12,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
