/*
 * Emits a back-arrow icon as a stateless composable lambda, held in one shared object because it
 * captures nothing.
 */
package app.ui.topup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.jvm.internal.Lambda

object BackIconContent : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        // Masked with 0xb, a value of 2 lets a skipping composer keep the last icon: 2 gives 2 and
        // skips, while 3 gives 3 and redraws.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                434027576,
                intValue,
                -1,
                "com.renroro.app.ui.screens.topup.ComposableSingletons\$TopupScreenKt.lambda-7.<anonymous> (TopupScreen.kt:175)"
            )
        }
        // "Back" is the content description, the text that accessibility services read for this
        // icon.
        Icon(Icons.Default.ArrowBack, "Back", null, 0L, composer, 48, 12)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
