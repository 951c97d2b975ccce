/*
 * Renders a read-only summary of a hotel booking from a HotelBookingInfo, using the supplied
 * AppColorScheme for text and divider colours. The content is one vertical column: a details
 * section of icon rows drawn by DetailRow, then a price breakdown of label and amount rows, then a
 * bold total row. The only figure computed here is the subtotal; the tax amount and the total text
 * are read straight from the booking object. No state is held, so each recomposition redraws from
 * the current bookingInfo.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.EventAvailable
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material.icons.filled.KingBed
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.HotelBookingInfo

@Composable
internal fun BookingConfirmationContent(bookingInfo: HotelBookingInfo, theme: AppColorScheme) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            "Booking Details",
            color = theme.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(12.dp))

        // Nullable text fields fall back to "N/A", so each detail row always has a value to show.
        DetailRow(Icons.Filled.Hotel, "Hotel", bookingInfo.hotelName ?: "N/A")
        Spacer(Modifier.height(8.dp))
        DetailRow(Icons.Filled.KingBed, "Room", bookingInfo.roomName ?: "N/A")
        Spacer(Modifier.height(8.dp))
        DetailRow(Icons.Filled.CalendarToday, "Check-in", bookingInfo.checkIn ?: "N/A")
        Spacer(Modifier.height(8.dp))
        DetailRow(Icons.Filled.EventAvailable, "Check-out", bookingInfo.checkOut ?: "N/A")
        Spacer(Modifier.height(8.dp))
        // The guest count is shown as is, with no fallback, so a count of 0 reads "0".
        DetailRow(Icons.Filled.People, "Guests", "${bookingInfo.guestsCount}")

        Spacer(Modifier.height(14.dp))
        Divider(color = theme.textTertiary.copy(alpha = 0.2f))
        Spacer(Modifier.height(14.dp))

        // Price breakdown
        Text(
            "Price Breakdown",
            color = theme.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(8.dp))

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Room price", color = theme.textSecondary, fontSize = 13.sp)
            // Amounts use "%,.2f", which gives grouped thousands and two decimals in the device's
            // default locale, so 1234.5 becomes "1,234.50" in an English locale. The plural "s" is
            // dropped only when nights is exactly 1, so 0 nights reads "0 nights".
            Text(
                "BND ${"%,.2f".format(bookingInfo.pricePerNight) } \u00d7 ${bookingInfo.nights} night${if (bookingInfo.nights != 1) "s" else ""}",
                color = theme.textSecondary,
                fontSize = 13.sp
            )
        }
        Spacer(Modifier.height(4.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Subtotal", color = theme.textSecondary, fontSize = 13.sp)
            // For example, 120.0 per night over 3 nights gives 360.0, which is shown as "BND
            // 360.00".
            Text(
                "BND ${"%,.2f".format(bookingInfo.pricePerNight * bookingInfo.nights) }",
                color = theme.textSecondary,
                fontSize = 13.sp
            )
        }
        Spacer(Modifier.height(4.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The 5 in this label is a fixed literal. The amount beside it is read from taxes
            // rather than worked out from the subtotal.
            Text("Tax (${5}%)", color = theme.textSecondary, fontSize = 13.sp)
            Text(
                "BND ${"%,.2f".format(bookingInfo.taxes)}",
                color = theme.textSecondary,
                fontSize = 13.sp
            )
        }
        Spacer(Modifier.height(8.dp))
        Divider(color = theme.textTertiary.copy(alpha = 0.2f))
        Spacer(Modifier.height(8.dp))

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Total", color = theme.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The total is shown exactly as formattedTotal provides it, so its currency and number
            // format are set wherever that string is built.
            Text(
                bookingInfo.formattedTotal,
                color = LabelColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
