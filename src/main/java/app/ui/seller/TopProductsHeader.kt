/*
 * Renders the "Top Products" heading as a lazy list item, in 16 sp bold text with no modifier. It
 * skips when the composer allows and wraps the text in trace events while tracing is on.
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

object TopProductsHeader : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // intValue = 16 masks to 16 and lets a skipping composer reuse the heading; 0 masks to 0
        // and composes it.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1090253461, intValue, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerAnalyticsScreenKt.lambda-6.<anonymous> (SellerAnalyticsScreen.kt:199)")
            }
            Text(
                text = "Top Products",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
