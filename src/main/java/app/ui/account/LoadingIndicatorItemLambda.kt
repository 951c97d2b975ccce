package app.ui.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AccentColor

/**
 * Lazy-list item that shows a centred accent-coloured spinner. arg0 is the item scope, arg1 the
 * composer, arg2 the changed bits.
 */
object LoadingIndicatorItemLambda : (Any?, Any?, Any?) -> Any? {
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        val lazyItemScope = arg0 as LazyItemScope
        val composer = arg1 as Composer
        val i = (arg2 as Number).toInt()
        // When the changed bits report nothing new and the composer may skip, the body is skipped
        // and the earlier output is kept.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events bracket the body only while a trace is in progress.
            if (isTraceInProgress()) {
                traceEventStart(
                    -799832974,
                    i,
                    -1,
                    "com.renroro.app.ui.screens.account.ComposableSingletons\$SwitchAccountScreenKt.lambda-5.<anonymous> (SwitchAccountScreen.kt:104)"
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = AccentColor)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Returns Unit because the function type declares an Any? result.
        return Unit
    }
}
