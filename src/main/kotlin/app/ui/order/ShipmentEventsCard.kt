/*
 * Shows an order's shipment events in a 16 dp padded column: a header row with a timeline icon and
 * title, then one ShipmentEventRow per event. Rows appear in the same order as
 * uiState.shipmentEvents. Each row is also told whether it is the first and whether it is the last
 * entry. This lets the row treat the two ends of the list differently from the events in between.
 */
package app.ui.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timeline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.OrderDetailUiState

// Card body of the order's shipment events, newest first
class ShipmentEventsCard(
    val uiState: OrderDetailUiState,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.order.OrderDetailScreen.<anonymous>.<anonymous>.<anonymous> (OrderDetailScreen.kt:230)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            // Header row: icon and title
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The header icon is 20 dp in the accent color, followed by an 8 dp gap before the
                // title.
                Icon(Icons.Filled.Timeline, null, Modifier.size(20.dp), tint = AppColors.accent)
                Spacer(Modifier.width(8.dp))
                Text("Shipment Events", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            }
            Spacer(Modifier.height(12.dp))
            // With three events the (first, last) flags are (true, false), (false, false) and
            // (false, true). A single event gets (true, true). An empty list draws only the header
            // and the 12 dp spacer.
            uiState.shipmentEvents.forEachIndexed { index, event ->
                ShipmentEventRow(
                    event,
                    index == 0,
                    index == uiState.shipmentEvents.lastIndex,
                )
            }
        }
    }
}
