/*
 * Composes a 24dp circular progress indicator with a 2dp stroke, centred in a full-width box with
 * 16dp padding, as the body of a lazy list item. The skip check and the trace calls wrap the
 * drawing. The companion exposes one reusable instance.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Centered progress indicator shown as a lazy list item
class LoadingIndicatorLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // With 0x51 (bits 0, 4 and 6), skipping needs bit 4 set and bits 0 and 6 clear. For
        // example, changed = 16 can skip, while 17 gives 17 & 0x51 = 17 and recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(-197082295, changed, -1, "com.renroro.app.ui.screens.rental.ComposableSingletons\$RentalListScreenKt.lambda-5.<anonymous> (RentalListScreen.kt:297)")
        }

        // Making the box fill the width is what lets the Center alignment put the spinner in the
        // horizontal middle of the list.
        Box(
            contentAlignment = Alignment.Center,
            content = {
                CircularProgressIndicator(
                    color = primaryColor,
                    strokeWidth = 2.dp,
                    modifier = Modifier.size(24.dp)
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Shared instance; the class has no fields, so one object serves every list.
         */
        val loadingInstance = LoadingIndicatorLambda()
    }
}
