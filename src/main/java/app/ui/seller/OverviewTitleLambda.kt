/*
 * Emits the bold 18sp "Overview" heading as the content of a lazy list item, held as one shared
 * object. It skips its group when both the change bits and the composer allow it, and the heading
 * already composed stays in place.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object OverviewTitleLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // 81 keeps bits 0, 4 and 6, and a skip needs bit 4 alone of these set; for example,
        // changed 16 skips while 17 or 80 emits the text again.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-371318275, changed, -1, "com.larkmoor.app.ui.screens.seller.ComposableSingletons\$SellerAnalyticsScreenKt.lambda-2.<anonymous> (SellerAnalyticsScreen.kt:71)")
            }
            Text(
                text = "Overview",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                composer = composer,
                changed = 199686,
                changed1 = 0,
                mask0 = 131030,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
