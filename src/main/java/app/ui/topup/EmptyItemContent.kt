/*
 * Provides a lazy-list item whose whole body is one SpacerHelpers call, held as one shared object
 * because it captures nothing.
 */
package app.ui.topup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import app.spacing.SpacerHelpers
import kotlin.jvm.internal.Lambda

object EmptyItemContent : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // Item lambdas use mask 0x51 with skip value 16: a value of 16 gives 16 and skips when the
        // composer allows it, while 17 gives 17 and runs.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1370256313,
                intValue,
                -1,
                "com.renroro.app.ui.screens.topup.ComposableSingletons\$TopupScreenKt.lambda-24.<anonymous> (TopupScreen.kt:564)"
            )
        }
        // returns whether a trace is in progress
        if (SpacerHelpers.spacerThenIsTracing(32, Modifier, composer, 6)) {
            // Ending the trace only on a true result keeps this end paired with the
            // traceEventStart above.
            traceEventEnd()
        }
    }
}
