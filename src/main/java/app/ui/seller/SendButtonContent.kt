/*
 * Lays out a row's contents: a 14 dp filled send icon, a 4 dp gap and a 12 sp "Send" label. The
 * row scope is not used; each call either skips and reuses earlier output or composes the three
 * children in that order, wrapped in trace events while tracing runs.
 */
package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object SendButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // intValue = 16 with a skipping composer reuses the row content; 81 masks to 81 and forces
        // a redraw.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1270328991, intValue, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerReviewsScreenKt.lambda-5.<anonymous> (SellerReviewsScreen.kt:287)")
            }
            // The icon has no content description, so accessibility services rely on the "Send"
            // text beside it.
            Icon(
                imageVector = Icons.Filled.Send,
                contentDescription = null,
                modifier = Modifier.size(14.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = "Send", fontSize = 12.sp)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
