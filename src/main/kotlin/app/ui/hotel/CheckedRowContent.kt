/*
 * Lays out a vertically centered row: a 14 dp check icon in RoomSelectedColor, a 4 dp gap, then
 * the label in 12 sp text of the scheme's primary text color.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.RenroroColorScheme

// One amenity chip: a check icon and the amenity's name
// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:310)
class CheckedRowContent(
    @JvmField val colors: RenroroColorScheme,
    @JvmField val label: String
) {
    @Composable
    operator fun invoke() {
        // The 12 dp horizontal and 6 dp vertical padding belong to the row itself, so they set the
        // space between the chip's edge and its icon and text.
        Row(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.CheckCircle, null, Modifier.size(14.dp), RoomSelectedColor)
            Spacer(Modifier.width(4.dp))
            Text(label, color = colors.textPrimary, fontSize = 12.sp)
        }
    }
}
