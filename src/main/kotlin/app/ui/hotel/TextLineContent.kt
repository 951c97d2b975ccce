/*
 * Shows a single text padded 10 dp on every side, in the label color at 12 sp.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

// The booking form's error line
// com.renroro.app.ui.screens.hotel.BookingFormSection.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:827)
class TextLineContent(
    @JvmField val text: String
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional: text, modifier, color, then font size, in the order of
        // Material 3 Text's leading parameters.
        Text(text, Modifier.padding(10.dp), AppColors.labelColor, 12.sp)
    }
}
