/*
 * Draws the success banner for a confirmed booking: a tinted circle with a check icon, a heading
 * and a short line below it. The circle and heading take AppColors.success, while the secondary
 * line uses the scheme passed in, so the two parts draw from different colour sources.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors

// The "Booking Confirmed!" card at the top of the booking confirmation
// com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingConfirmationScreen.kt:63)
class BookingConfirmedCardContent(
    val colors: AppColorScheme,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // A full-width column with 24dp padding centres every child horizontally.
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // success is read once and used for both the 15% alpha circle and the full-strength
            // heading, so the two share one hue.
            val success = AppColors.success
            Surface(shape = CircleShape, color = success.copy(alpha = 0.15f)) { CheckIconLambda() }
            Spacer(Modifier.height(12.dp))
            Text("Booking Confirmed!", color = success, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            Text("Your reservation has been successfully placed", color = colors.textSecondary, fontSize = 14.sp)
        }
    }
}
