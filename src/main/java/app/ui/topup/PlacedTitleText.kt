/*
 * Emits the bold "Top-up Placed!" heading as a capture-free composable lambda kept in a single
 * object.
 */
package app.ui.topup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.FontWeight

import kotlin.jvm.internal.Lambda

object PlacedTitleText : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        // A changed value masked with 0xb that equals 2 means nothing forces recomposition, so
        // with a skipping composer the text from the last pass stays; for example, 2 skips while 3
        // runs.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1996688874,
                intValue,
                -1,
                "com.renroro.app.ui.screens.topup.ComposableSingletons\$TopupScreenKt.lambda-3.<anonymous> (TopupScreen.kt:86)"
            )
        }
        // Only the bold weight departs from Text's defaults.
        Text(
            "Top-up Placed!",
            null,
            0L,
            0L,
            null,
            FontWeight.Bold,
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
            131038
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
