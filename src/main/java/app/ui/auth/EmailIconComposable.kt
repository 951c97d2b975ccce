package app.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Shared email icon with no parameters, so one instance covers all call sites.
 */
object EmailIconComposable : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing changed
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(131592872, changed, -1, "com.renroro.app.ui.screens.auth.ComposableSingletons\$AuthScreensKt.lambda-12.<anonymous> (AuthScreens.kt:335)")
            }
            // Uses the default size and tint, and the null description keeps it out of
            // accessibility output.
            Icon(imageVector = Icons.Default.Email, contentDescription = null)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
