/*
 * Renders a padded full-width row for a hotel booking: an info icon beside a small "Status"
 * caption with the booking's status label under it. The booking and colour scheme are fixed at
 * construction, and invoke emits the row from inside a column, colouring the label by the raw
 * status string.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.RenroroColorScheme
import com.renroro.app.data.model.HotelBookingInfo

class BookingStatusCardContent(
    val info: HotelBookingInfo,
    val theme: RenroroColorScheme
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null content description marks the icon as decorative.
            Icon(Icons.Filled.Info, null, modifier = Modifier.size(20.dp), tint = LabelColor)
            Spacer(modifier = Modifier.width(8.dp))
            Column(verticalArrangement = Arrangement.Top) {
                Text("Status", color = theme.textTertiary, fontSize = 12.sp)
                // Matching on info.status is exact and case-sensitive, while the text shown comes
                // from info.statusLabel. "completed" reuses the icon's tint, and any other value,
                // such as "pending" or "Confirmed", falls to the warning colour.
                val statusColor = when (info.status) {
                    "confirmed" -> AppColors.success
                    "completed" -> LabelColor
                    "cancelled" -> AppColors.error
                    else -> AppColors.warning
                }
                Text(info.statusLabel, color = statusColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
