/*
 * Draws the bold 16sp "Monthly Breakdown" title as the body of a lazy-list item, through one
 * shared instance. Compose calls invoke with the item scope, the composer and change flags. The
 * title is emitted only when the call cannot be skipped, and trace markers wrap it while tracing
 * is active.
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
import kotlin.jvm.internal.Lambda

// Section header of the seller earnings list.
class MonthlyBreakdownHeader(arity: Int) : Lambda<Unit>(arity),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override
    fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the masked change flags equal 16 and the composer allows skipping, the whole group
        // is skipped and the previous output stays. Otherwise the title is composed again.
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-372362309, changed, -1,
                    "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerEarningsScreenKt.lambda-2.<anonymous> (SellerEarningsScreen.kt:134)")
            }

            Text(text = "Monthly Breakdown", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * A single instance built with arity 3, matching the three invoke parameters, so every use
         * of this header shares one object.
         */
        @JvmField
        val instance = MonthlyBreakdownHeader(3)
    }
}
