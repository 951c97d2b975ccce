/*
 * Draws a lightning-bolt glyph as 20 sp text with 8 dp padding, wrapped in a two-parameter
 * composable function object whose single shared instance lives in the companion. On each call,
 * invoke either emits the text between optional trace markers or, when recomposition may skip,
 * jumps to the end of its group.
 */
package app.ui.topup

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

class BoltIconLambda(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int): Unit {
        // The text is emitted unless the changed flags masked by 11 equal 2 while the composer is
        // skipping; only that combination reuses the previous output.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(623199876, changed, -1, "com.renroro.app.ui.screens.topup.ComposableSingletons\$TopupScreenKt.lambda-16.<anonymous> (TopupScreen.kt:441)")
            }
            Text(
                text = "⚡",
                fontSize = 20.sp,
                modifier = Modifier.padding(8.dp)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
        return
    }

    companion object {
        /**
         * The arity 2 passed here matches the composer and changed-flags parameters of invoke.
         */
        @JvmField
        val INSTANCE = BoltIconLambda(2)
    }
}
