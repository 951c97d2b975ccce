/*
 * Draws a hotel booking summary card from one HotelBookingInfo using the given color scheme. It
 * has a header with the hotel and room names beside a status badge, a divider, a row with
 * check-in, check-out and guest count, and a footer with the booking number and total. The card is
 * drawn by calling the instance through its invoke operator with a ColumnScope. Missing text
 * fields are replaced with fixed placeholder strings, so no text slot is ever given a null.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.HotelBookingInfo

class BookingCardContent(
    private val booking: HotelBookingInfo,
    private val colors: AppColorScheme
) {
    
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name column all width the badge does not use, so long names
                // wrap instead of pushing the badge off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(booking.hotelName ?: "Hotel Booking", color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    // A null room name renders an empty string rather than a placeholder.
                    Text(booking.roomName ?: "", color = colors.textTertiary, fontSize = 12.sp)
                }
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = when (booking.status) {
                        "completed" -> backgroundColor.copy(alpha = 0.1f)
                        "confirmed" -> AppColors.confirmed.copy(alpha = 0.1f)
                        "pending" -> AppColors.pending.copy(alpha = 0.1f)
                        "cancelled" -> AppColors.cancelled.copy(alpha = 0.1f)
                        else -> colors.surfaceVariant
                    }
                ) { BookingStatusText(info = booking, palette = colors) }
            }
            Spacer(Modifier.height(10.dp))
            // The divider is textTertiary at 20% alpha, with equal 10dp spacers above and below
            // it.
            Divider(color = colors.textTertiary.copy(alpha = 0.2f))
            Spacer(Modifier.height(10.dp))
            // spacedBy(16.dp) puts fixed gaps between the three columns and lets each keep its
            // natural width.
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Column {
                    Text("Check-in", color = colors.textTertiary, fontSize = 10.sp)
                    // Dates are shown as stored, with no formatting here, and "N/A" when absent.
                    Text(booking.checkIn ?: "N/A", color = colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                }
                Column {
                    Text("Check-out", color = colors.textTertiary, fontSize = 10.sp)
                    Text(booking.checkOut ?: "N/A", color = colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                }
                Column {
                    Text("Guests", color = colors.textTertiary, fontSize = 10.sp)
                    Text("${booking.guestsCount}", color = colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                }
            }
            Spacer(Modifier.height(10.dp))
            // fillMaxWidth with SpaceBetween pins the booking number to the left edge and the
            // total to the right.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text("#${booking.bookingNumber}", color = colors.textTertiary, fontSize = 11.sp)
                Text(booking.formattedTotal, color = backgroundColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
