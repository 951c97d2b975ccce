/*
 * Draws the gallery's photo icon and counter text in one row, both in the overlay content color.
 * It reads the shared imageIndex and the image list from the ui state, so it recomposes when
 * either changes.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.HotelDetailUiState
import theme.Palette

// The gallery's "n/total" counter
// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:168)
class ImageCounterRow(
    @JvmField val uiState: HotelDetailUiState,
    @JvmField val imageIndex: MutableIntState
) {
    @Composable
    operator fun invoke() {
        // The 8dp side and 4dp vertical padding keep the icon and text off the edges of the
        // rounded badge that holds this row.
        Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            val color = Palette.overlayContent
            Icon(Icons.Filled.PhotoLibrary, null, Modifier.size(14.dp), color)
            Spacer(Modifier.width(4.dp))
            // The index is zero-based, so one is added: index 0 of 5 images reads "1/5", and the
            // last image reads "5/5".
            Text("${imageIndex.intValue + 1}/${uiState.images.size}", color = color, fontSize = 12.sp)
        }
    }
}
