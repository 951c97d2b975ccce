/*
 * Draws the text of an order status badge with a label and colour fixed at construction. It skips
 * when the composer allows and brackets the draw in trace events while tracing runs.
 */
package app.ui.seller

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class OrderStatusBadge(val label: String, val color: Color) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // intValue = 2 with a skipping composer reuses the earlier badge text; 3 masks to 3 and
        // draws it again.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1366625194, intValue, -1, "com.renroro.app.ui.screens.seller.OrderStatusBadge.<anonymous> (SellerDashboardScreen.kt:450)")
            }
            val modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
            Text(text = label, modifier = modifier, color = color, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
