/*
 * Draws the fixed All Hotels & Venues heading as a lazy-list item.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme

// com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:318)
class AllHotelsHeader(@JvmField val colors: AppColorScheme) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The arguments after the text are positional: modifier, colour, then a font size of 18sp,
        // with the bold weight given by name.
        Text(
            "All Hotels & Venues",
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            colors.textPrimary,
            18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
