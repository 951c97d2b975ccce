package app.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Person icon with no parameters, shared by all call sites.
 */
object PersonIconComposable : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing changed
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(137925055, changed, -1, "com.renroro.app.ui.screens.auth.ComposableSingletons\$AuthScreensKt.lambda-10.<anonymous> (AuthScreens.kt:323)")
            }
            // Uses the default size and tint, and the null description marks it as decorative.
            Icon(imageVector = Icons.Default.Person, contentDescription = null)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
