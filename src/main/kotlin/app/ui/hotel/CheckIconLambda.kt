/*
 * Draws the success check icon of the booking confirmation, tinted with the theme's success color.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

// com.renroro.app.ui.screens.hotel.ComposableSingletons$BookingConfirmationScreenKt.lambda-1.<anonymous> (BookingConfirmationScreen.kt:73)
object CheckIconLambda {
    @Composable
    operator fun invoke() {
        // Padding comes before size, so the 48 dp icon keeps 16 dp on each side and takes 80 dp in
        // all.
        Icon(Icons.Filled.CheckCircle, null, Modifier.padding(16.dp).size(48.dp), AppColors.success)
    }
}
