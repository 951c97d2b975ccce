/*
 * Draws the filled hotel icon at 64dp, tinted with the scheme's tertiary text color. The null
 * content description marks it as decorative, so accessibility services skip it.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.RenroroColorScheme

// com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:357)
class HotelIconContent(private val colors: RenroroColorScheme) {
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Filled.Hotel,
            null,
            Modifier.size(64.dp),
            colors.textTertiary,
        )
    }
}
