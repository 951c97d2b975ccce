/*
 * Composable body that draws the filled Subject material icon with no content description. It
 * skips under the same changed-mask test as the notification icon body and emits trace events only
 * while tracing is active.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Subject
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class SupportIconLambda2(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(677034605, changed, -1, "com.renroro.app.ui.screens.account.ComposableSingletons\$SupportScreenKt.lambda-15.<anonymous> (SupportScreen.kt:786)")
            }
            Icon(Icons.Filled.Subject, contentDescription = null)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
    companion object {
        /**
         * One shared instance with arity 2 serves every caller, which works because the class
         * holds no state.
         */
        @JvmField
        val instance = app.ui.account.SupportIconLambda2(2)
    }
}
