/*
 * Renders a 14 dp filled plus icon as a composable that takes only the composer and its change
 * flags. Each call either skips and keeps its earlier output or draws the icon, wrapped in trace
 * events while tracing runs.
 */
package app.ui.seller

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AddIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // intValue = 2 masks to 2, so a skipping composer jumps to the group end; 3 masks to 3 and
        // the icon is drawn again.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(916625861, intValue, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerProductFormScreenKt.lambda-29.<anonymous> (SellerProductFormScreen.kt:527)")
            }
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier.size(14.dp)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
