/*
 * Fills the confirm-booking button: when showLoading is true, an 18 dp spinner and a 6 dp gap come
 * before the label, otherwise only the label shows. Both use the onPrimary color.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

// com.renroro.app.ui.screens.hotel.BookingFormSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:850)
class ConfirmBookingButtonContent(
    val showLoading: Boolean,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        if (showLoading) {
            // The positional arguments are modifier, color and a 2 dp stroke width.
            CircularProgressIndicator(Modifier.size(18.dp), AppColors.onPrimary, 2.dp)
            Spacer(Modifier.width(6.dp))
        }
        Text("Confirm Booking", color = AppColors.onPrimary)
    }
}
