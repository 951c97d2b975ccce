/*
 * Draws one card of the booking confirmation list, with both its style and its content chosen by
 * the index given at construction. Each instance holds the color scheme and the booking, and is
 * then invoked as a composable inside a lazy item. The index alone decides which of four card
 * kinds appears.
 */
package app.ui.hotel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.HotelBookingInfo

/**
 * Represents a single lazy list item in BookingConfirmationScreen.
 * [index] selects which card is shown.
 */
class BookingConfirmationItem(
    private val colors: AppColorScheme,
    private val booking: HotelBookingInfo,
    private val index: Int
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Only 0, 1 and 2 have their own card. Every other index, including negatives and 3 or
        // above, falls through to the guest info card.
        when (index) {
            0 -> Card(
                colors = CardDefaults.cardColors(
                    containerColor = LabelColor.copy(alpha = 0.05f)
                ),
                shape = RoundedCornerShape(12.dp)
            ) {
                // Inside a Material3 Card the receiver is the card's column scope, and it is
                // passed on so the content lays itself out within the card.
                BookingConfirmationCard(booking, colors)(this)
            }
            // Card 1 and the fallback card both use cardSurface, with elevation set to 0 dp in
            // dark theme and 1 dp in light theme.
            1 -> Card(
                colors = CardDefaults.cardColors(
                    containerColor = colors.cardSurface
                ),
                elevation = if (colors.isDark) CardDefaults.cardElevation(defaultElevation = 0.dp) else CardDefaults.cardElevation(defaultElevation = 1.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                BookingConfirmationContent(booking, colors)
            }
            2 -> Card(
                colors = CardDefaults.cardColors(
                    containerColor = colors.surfaceVariant
                ),
                shape = RoundedCornerShape(12.dp)
            ) {
                BookingStatusCardContent(booking, colors)(this)
            }
            else -> Card(
                colors = CardDefaults.cardColors(
                    containerColor = colors.cardSurface
                ),
                elevation = if (colors.isDark) CardDefaults.cardElevation(defaultElevation = 0.dp) else CardDefaults.cardElevation(defaultElevation = 1.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                BookingGuestInfoCard(booking, colors)(this)
            }
        }
    }
}
