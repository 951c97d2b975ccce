/*
 * Composes one timeline row, picking the shipment-event or order-history layout by kind. The item
 * is cast to the chosen model, so an item of the wrong type throws ClassCastException.
 */
package app.ui.order

import androidx.compose.runtime.Composable
import com.renroro.app.data.model.OrderHistory
import com.renroro.app.data.model.ShipmentEvent

class ShipmentEventLambda(
    val item: Any,
    val isFirst: Boolean,
    val isLast: Boolean,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 gives shipment rows, and any other value gives history rows. In history rows the
        // first item is the newest and the last is the oldest.
        when (kind) {
            0 -> ShipmentEventRow(
                event = item as ShipmentEvent,
                isActive = isFirst,
                isLast = isLast,
            )
            else -> TimelineEntry(
                h = item as OrderHistory,
                isOldest = isLast,
                isNewest = isFirst,
            )
        }
    }
}
