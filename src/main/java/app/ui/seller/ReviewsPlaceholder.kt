/*
 * Fills a lazy list item with a 24-entry placeholder list, skipping when the composer allows and
 * starting a trace event while tracing runs.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.Modifier
import app.ui.common.PlaceholderList

object ReviewsPlaceholder : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // intValue = 16 masks to 16 and lets a skipping composer reuse the item; 17 masks to 17
        // and forces the placeholder to be composed.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1722004384, intValue, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerReviewsScreenKt.lambda-3.<anonymous> (SellerReviewsScreen.kt:176)")
            }
            if (PlaceholderList(modifier = Modifier, placeholderCount = 24, composer = composer, changed = 6)) {
                traceEventEnd()
            }
        }
    }
}
