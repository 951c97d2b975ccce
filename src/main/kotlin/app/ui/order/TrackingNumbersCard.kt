/*
 * Lists up to two tracking entries for an order under an icon header: the domestic number when
 * present, then the international number when present. A faint divider with 8 dp of space on each
 * side is drawn only when both exist. A lone entry therefore never gets a separator. Each entry is
 * passed to TrackingRow with its label, number, carrier and a per-leg color.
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
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.OrderDetail

// Card body of the order's tracking numbers: the domestic leg (seller to warehouse) and the international one
class TrackingNumbersCard(
    val orderDetail: OrderDetail,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.order.OrderDetailScreen.<anonymous>.<anonymous>.<anonymous> (OrderDetailScreen.kt:181)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            // Header row: icon and title
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The header icon is 20 dp in the accent color, followed by an 8 dp gap before the
                // title.
                Icon(Icons.Filled.QrCode, null, Modifier.size(20.dp), tint = AppColors.accent)
                Spacer(Modifier.width(8.dp))
                Text("Tracking Numbers", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            }
            Spacer(Modifier.height(12.dp))
            // Whether the row shows depends only on the tracking number. The carrier is passed
            // through without its own check.
            if (orderDetail.domesticTrackingNumber != null) {
                TrackingRow(
                    "Domestic (Seller to Warehouse)",
                    orderDetail.domesticTrackingNumber,
                    orderDetail.domesticCarrier,
                    Color(0xFF17A2B8)
                )
            }
            // The separator needs both numbers. With only the domestic number set, the card shows
            // just that row with no divider. The same holds with only the international one.
            if (orderDetail.domesticTrackingNumber != null && orderDetail.trackingNumber != null) {
                Spacer(Modifier.height(8.dp))
                // The divider uses the tertiary text color at 15% alpha, so it stays faint against
                // the card.
                Divider(color = AppColors.current.textTertiary.copy(alpha = 0.15f))
                Spacer(Modifier.height(8.dp))
            }
            // The international row always comes last, after the domestic row when both are
            // present.
            if (orderDetail.trackingNumber != null) {
                TrackingRow(
                    "International (Warehouse to You)",
                    orderDetail.trackingNumber,
                    orderDetail.internationalCarrier,
                    AppColors.textSecondaryLong
                )
            }
        }
    }
}
