/*
 * Renders a booking's status label as small bold padded text, with its color picked from the raw
 * status string.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.HotelBookingInfo

// Status label of a booking card, colored by the booking status.
@Composable
fun BookingStatusText(
    info: HotelBookingInfo,
    palette: AppColorScheme,
) {
    // Status matching is exact and case-sensitive: "confirmed", "pending" and "cancelled" map to
    // fixed app colors, and any other value, including a differently cased one, falls back to
    // palette.textSecondary.
    Text(
        text = info.statusLabel,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = when (info.status) {
            "completed" -> backgroundColor
            "confirmed" -> AppColors.success
            "pending" -> AppColors.warning
            "cancelled" -> AppColors.error
            else -> palette.textSecondary
        },
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
}
