/*
 * Draws one centered row with a ticket icon, a small "Booking #" prefix and the booking's number.
 * The class is built with a booking and a color scheme. Invoking it like a function from inside a
 * column emits the row. The number comes from the booking, and the prefix color comes from the
 * scheme.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ConfirmationNumber
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.data.model.HotelBookingInfo
import app.ui.theme.AppColorScheme

/**
 * Both values are fixed at construction, and the row reads them each time it is invoked.
 */
class BookingConfirmationCard(
  private val booking: HotelBookingInfo,
  private val labels: AppColorScheme,
) {
  // com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingConfirmationScreen.kt:105)
  @Composable
  operator fun invoke(scope: ColumnScope) {
    run {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
      ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it and the text carries the meaning.
        Icon(
          imageVector = Icons.Default.ConfirmationNumber,
          contentDescription = null,
          tint = LabelColor,
          modifier = Modifier.size(20.dp),
        )
        // The gap is 8 dp after the icon but only 4 dp after the prefix, so the prefix sits closer
        // to the number than to the icon.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
          text = "Booking #",
          fontSize = 14.sp,
          color = labels.textSecondary,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The number stands out at 18 sp bold against the 14 sp prefix.
        Text(
          text = booking.bookingNumber,
          fontSize = 18.sp,
          fontWeight = FontWeight.Bold,
          color = LabelColor,
        )
      }
    }
  }
}
