/*
 * Draws the fixed "Switch Account" heading in semi-bold weight as a singleton composable function
 * of two arguments, the Composer and an integer of change flags; every other text argument is
 * passed as null, zero or false.
 */
package app.ui.account

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

object SwitchAccountTitleLambda : Lambda<Any?>(2), Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        // If the flags show no change and the composer can skip, the text is left as previously
        // drawn and the group is skipped.
        if (intValue and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end are both guarded by isTraceInProgress, so they stay paired.
            if (isTraceInProgress()) {
                traceEventStart(-2002638021, intValue, -1, "com.renroro.app.ui.screens.account.ComposableSingletons\$SwitchAccountScreenKt.lambda-1.<anonymous> (SwitchAccountScreen.kt:45)")
            }
            TextKt.Text__4IGK_g(
                "Switch Account",
                null,
                0L,
                0L,
                null,
                FontWeight.SemiBold,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196614,
                0,
                131038,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit.INSTANCE
    }
}
