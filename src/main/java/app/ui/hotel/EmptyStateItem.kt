/*
 * Draws one of three lazy-list item bodies, chosen by kind and colored by the shared color scheme:
 * a rounded card tinted with the success color for kind 0, an empty-state message for hotels for
 * kind 1, and an empty-state message for rental properties for any other kind. Every branch wraps
 * its drawing in optional trace markers and skips the work when the composer reports nothing
 * changed.
 */
package app.ui.hotel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.ui.theme.AppColors
import app.ui.theme.AppColorScheme
import app.ui.rental.RentalIconContent
import kotlin.jvm.internal.Lambda

/**
 * Holds the color scheme passed to the inner content of every branch, plus the kind selector; it
 * takes three arguments, matching a lazy-list item body.
 */
internal class EmptyStateItem(val state: AppColorScheme, val kind: Int) : Lambda<Unit>(3),
    (LazyItemScope, Composer, Int) -> Unit {
    public override fun invoke(composer: LazyItemScope, composer2: Composer, i: Int) {
        // Only 0 and 1 are matched explicitly, so a kind of 2, -1 or any other value falls to the
        // rental branch.
        when (this.kind) {
            0 -> {
                // The body is skipped only when the changed bits masked with 81 equal 16 and the
                // composer is skipping; for example, i = 16 with skipping true reaches
                // skipToGroupEnd, while i = 17 masks to 17 and always redraws.
                if ((i and 81) != 16 || !composer2.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1594487458,
                            i,
                            -1,
                            "com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingConfirmationScreen.kt:59)"
                        )
                    }
                    // The container uses the success color at 10 percent alpha, and the card's
                    // content lambda receives this item's color scheme.
                    Card(
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = AppColors.success.copy(alpha = 0.1f)
                        ),
                        content = composableLambda(
                            composer2,
                            -106899760,
                            true,
                            BookingConfirmedCardContent(this.state)
                        )
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reuses the output already stored for this group instead of drawing it again.
                    composer2.skipToGroupEnd()
                }
            }

            1 -> {
                if ((i and 81) != 16 || !composer2.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1484371243,
                            i,
                            -1,
                            "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:356)"
                        )
                    }
                    // The title and subtitle are fixed text; only the icon depends on the color
                    // scheme.
                    CommonComponents.EmptyState(
                        icon = composableLambda(
                            composer2,
                            -1906436484,
                            true,
                            HotelIconContent(this.state)
                        ),
                        title = "No hotels found",
                        subtitle = "Try adjusting your filters"
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
            }

            else -> {
                if ((i and 81) != 16 || !composer2.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1028583498,
                            i,
                            -1,
                            "com.renroro.app.ui.screens.rental.RentalListScreen.<anonymous>.<anonymous>.<anonymous> (RentalListScreen.kt:306)"
                        )
                    }
                    // Uses the hotel branch's layout with a rental icon and a properties title
                    // instead.
                    CommonComponents.EmptyState(
                        icon = composableLambda(
                            composer2,
                            1016086811,
                            true,
                            RentalIconContent(this.state)
                        ),
                        title = "No properties found",
                        subtitle = "Try adjusting your filters"
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
            }
        }
    }
}
