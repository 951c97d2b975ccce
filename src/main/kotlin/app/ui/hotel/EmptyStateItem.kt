/*
 * Draws one of three placeholder list items, all colored from the given scheme. Kind 0 draws a
 * card with 16 dp corners over the success color at 10% alpha and fills it with
 * BookingConfirmedCardContent. The other branches delegate to CommonComponents.EmptyState with a
 * hotel or rental icon and fixed title and subtitle texts.
 */
package app.ui.hotel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.ui.theme.AppColors
import app.ui.theme.AppColorScheme
import app.ui.rental.RentalIconContent

// List items shown in place of a list's content; [kind] selects which: 0 the booking confirmation's
// "confirmed" card, 1 the hotel list's empty state, any other kind the rental list's empty state.
internal class EmptyStateItem(val state: AppColorScheme, val kind: Int) {
    /**
     * The lazy item scope is not used; each branch draws straight into the item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only 0 and 1 are matched, so any other value, negatives included, shows the rental empty
        // state.
        when (this.kind) {
            // com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingConfirmationScreen.kt:59)
            0 -> Card(
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = AppColors.success.copy(alpha = 0.1f)
                ),
                content = { BookingConfirmedCardContent(this@EmptyStateItem.state)(this) }
            )

            // com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:356)
            1 -> CommonComponents.EmptyState(
                icon = { HotelIconContent(this.state)() },
                title = "No hotels found",
                subtitle = "Try adjusting your filters"
            )

            // com.renroro.app.ui.screens.rental.RentalListScreen.<anonymous>.<anonymous>.<anonymous> (RentalListScreen.kt:306)
            else -> CommonComponents.EmptyState(
                icon = { RentalIconContent(this.state)() },
                title = "No properties found",
                subtitle = "Try adjusting your filters"
            )
        }
    }
}
