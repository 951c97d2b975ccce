/*
 * Draws a remove-circle icon in the secondary text color of the color scheme given at
 * construction.
 */
package app.ui.hotel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RemoveCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.RenroroColorScheme

// The booking form's "one guest less" icon
// com.renroro.app.ui.screens.hotel.BookingFormSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:764)
class RemoveIconContent(
    @JvmField val colors: RenroroColorScheme
) {
    @Composable
    operator fun invoke() {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(Icons.Filled.RemoveCircleOutline, null, tint = colors.textSecondary)
    }
}
