/*
 * Draws the empty-bookings icon: a 64 dp decorative icon with no content description, tinted with
 * the scheme's tertiary text color.
 */
package app.ui.hotel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BookOnline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorScheme

// com.renroro.app.ui.screens.hotel.MyBookingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyBookingsScreen.kt:88)
class BookingsEmptyIcon(
    val colors: AppColorScheme) {
    @Composable
    operator fun invoke(
    ) {
            // The arguments are positional: image vector, null content description, size modifier,
            // then tint.
            Icon(
                Icons.Filled.BookOnline,
                null,
                Modifier.size(64.dp),
                colors.textTertiary
            );
    }
}
