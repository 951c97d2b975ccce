/*
 * Draws the filled phone icon from the Material icon set as a stateless composable singleton with
 * no description.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

object PhoneIconLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With no changed flags and skipping allowed, the icon from the last pass is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1986491937, changed, -1, "com.renroro.app.ui.screens.account.ComposableSingletons\$ProfileScreenKt.lambda-10.<anonymous> (ProfileScreen.kt:105)")
            }
            // A null contentDescription gives the icon no spoken label, so screen readers skip it
            // as decorative.
            Icon(Icons.Filled.Phone, contentDescription = null)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
