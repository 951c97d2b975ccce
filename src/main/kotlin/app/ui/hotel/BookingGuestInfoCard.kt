/*
 * Shows a booking's guest details as a padded column: a bold heading, then name, email and phone
 * rows, and a requests row only when special requests have text. Each of the first three rows
 * falls back to "N/A" when its value is null. Every row goes through DetailRow with an icon and a
 * label, and 8 dp spacers separate the rows.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Note
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.HotelBookingInfo

// The guest's details on the booking confirmation
// com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingConfirmationScreen.kt:265)
class BookingGuestInfoCard(
    @JvmField val bookingInfo: HotelBookingInfo,
    @JvmField val colors: AppColorScheme
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(Modifier.padding(16.dp)) {
            Text("Guest Information", color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(12.dp))
            DetailRow(Icons.Filled.Person, "Name", bookingInfo.guestName ?: "N/A")
            Spacer(Modifier.height(8.dp))
            DetailRow(Icons.Filled.Email, "Email", bookingInfo.guestEmail ?: "N/A")
            Spacer(Modifier.height(8.dp))
            DetailRow(Icons.Filled.Phone, "Phone", bookingInfo.guestPhone ?: "N/A")
            // Copied to a local so the isNullOrBlank check below lets it pass to DetailRow as a
            // non-null String.
            val specialRequests = bookingInfo.specialRequests
            if (!specialRequests.isNullOrBlank()) {
                // The spacer sits inside the check, so a missing or blank request (for example "
                // ") leaves no gap after the phone row.
                Spacer(Modifier.height(8.dp))
                DetailRow(Icons.Filled.Note, "Requests", specialRequests)
            }
        }
    }
}
