/*
 * Fills a button row with an 18 dp list icon, a 6 dp gap and the semibold "View My Bookings" text,
 * with the icon and text in the same accent color. Nothing here depends on input, so the companion
 * offers one instance for reuse.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ListAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.theme.AppColors

// com.renroro.app.ui.screens.hotel.ComposableSingletons$BookingConfirmationScreenKt.lambda-2.<anonymous> (BookingConfirmationScreen.kt:291)
class ViewBookingsButtonContent(arity: Int) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // The accent is read once so the icon and the text are guaranteed to match.
        val accent = AppColors.accent
        Icon(Icons.Filled.ListAlt, null, Modifier.size(18.dp), accent)
        Spacer(Modifier.width(6.dp))
        Text("View My Bookings", color = accent, fontWeight = FontWeight.SemiBold)
    }

    /**
     * Holds a single stateless instance, so a new object is not needed for each composition.
     */
    companion object {
        @JvmField
        val INSTANCE = ViewBookingsButtonContent(3)
    }
}
