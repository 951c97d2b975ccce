/*
 * Emits a bold 18 sp "Overview" heading as a lazy-list item, with no modifier or color of its own.
 * The invoke checks the change mask and the skipping flag, then either writes the text between
 * optional trace markers or skips the group.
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

object OverviewHeaderItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        it: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when (changed and 81) xor 16 is zero and the composer permits it; any other
        // bit pattern draws the heading again.
        if (((changed and 81) xor 16) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    382567287,
                    changed, -1,
                    "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerDashboardScreenKt.lambda-5.<anonymous> (SellerDashboardScreen.kt:166)"
                )
            }
            Text(
                text = "Overview", fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                composer = composer,
                reusing = 199686,
                restart = 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
