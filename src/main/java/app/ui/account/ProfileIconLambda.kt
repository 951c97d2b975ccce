/*
 * Draws a filled alternate-email icon with no content description and default size and tint, and
 * skips itself when the flags report no change. Because it captures no state, one shared instance
 * is kept in the companion.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AlternateEmail
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ProfileIconLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B) == 0x02 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(1812545118, changed, -1,
                "com.renroro.app.ui.screens.account.ComposableSingletons\$ProfileScreenKt.lambda-4.<anonymous> (ProfileScreen.kt:79)")
            Icon(Icons.Filled.AlternateEmail, null, null, 0L, composer, 0x30, 0x0C)
            if (isTraceInProgress()) traceEventEnd()
        }
    }

    /**
     * One instance is enough because the lambda captures nothing, so callers can pass the same
     * object on every composition.
     */
    companion object {
        @JvmField
        val instance = ProfileIconLambda()
    }
}
