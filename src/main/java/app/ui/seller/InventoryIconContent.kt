/*
 * Renders a 20 dp filled inventory icon as a composable that takes only the composer and its
 * change flags. It reuses earlier output when the composer can skip and emits trace events around
 * the draw while tracing is on.
 */
package app.ui.seller

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object InventoryIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // intValue = 2 masks to 2 and allows the skip; 3 or 10 mask to themselves and force the
        // icon to be drawn.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-609082308, intValue, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerProductFormScreenKt.lambda-23.<anonymous> (SellerProductFormScreen.kt:445)")
            }
            Icon(
                imageVector = Icons.Filled.Inventory,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
