/*
 * Builds a lazy-list item that summarizes a seller's rating: a full-width rounded card in the
 * theme's current card surface color holding a single row. The row holds a star icon, the average
 * rating stacked over the review count, a flexible gap, and the active product count. Two nested
 * skip checks guard the work, one for the item and one for the card's content lambda, each with
 * its own trace section. Every figure comes from the dashboard state given at construction.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.SellerDashboardState
import app.ui.theme.AppTheme
import app.ui.theme.RenroroColors

/**
 * The state's stats may be null, in which case each figure shown falls back to zero.
 */
class SummaryCardItem(
    private val state: SellerDashboardState
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        it: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Outer guard: the card is built unless (changed and 81) equals 16 while the composer is
        // skipping; changed = 16 with skipping on leaves the previous card in place.
        if ((changed and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    719673758,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:219)"
                )
            }
            // The content is wrapped by composableLambda under its own key with tracking on, so it
            // is held by the composer and can be skipped separately through the inner guard below.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = RenroroColors.current.cardSurface),
                content =
                composableLambda(composer, 205346796, true) { it: ColumnScope, composer: Composer, changed: Int ->
                    if ((changed and 81) != 16 || !composer.skipping) {
                        // This trace section opens inside the outer one, so when tracing, both
                        // start events come before either end.
                        if (isTraceInProgress()) {
                            traceEventStart(
                                205346796,
                                changed,
                                -1,
                                "com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:224)"
                            )
                        }
                        // The row holds a 28 dp star with a fixed tint, a 12 dp gap, then a column
                        // with the rating and the review count, a weighted spacer that takes the
                        // leftover width, and the product count at the far end. The rating is
                        // formatted with "%.1f" in the default locale, so 4.25 prints as 4.3 and
                        // null stats print 0.0, "0 reviews" and "0 active products".
                        Row(
                            modifier = Modifier.padding(
                                16.dp
                            ),
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                Icon(
                                    imageVector = Icons.Filled.Star,
                                    contentDescription = null,
                                    modifier = Modifier.size(28.dp), tint = Color(0xFFFBBF24),
                                    composer = composer,
                                    reusing = 3504,
                                    restart = 0
                                )
                                Spacer(
                                    modifier = Modifier.width(12.dp),
                                    composer = composer,
                                    reusing = 6
                                )
                                Column(content = {
                                        Text(
                                            text = "%.1f".format(state.stats?.avgRating ?: 0.0),
                                            fontSize = 20.sp,
                                            fontWeight = FontWeight.Bold,
                                            composer = composer,
                                            reusing = 199680,
                                            restart = 0
                                        )
                                        Text(
                                            text = "${state.stats?.totalReviews ?: 0} reviews",
                                            fontSize = 13.sp, color = AppTheme.colors.textSecondary,
                                            composer = composer,
                                            reusing = 3072,
                                            restart = 0
                                        )
                                    },
                                    composer = composer,
                                    reusing = 0
                                )
                                Spacer(
                                    modifier = Modifier.weight(1.0f),
                                    composer = composer,
                                    reusing = 0
                                )
                                Text(
                                    text = "${state.stats?.activeProducts ?: 0} active products",
                                    fontSize = 13.sp, color = AppTheme.colors.textSecondary,
                                    composer = composer,
                                    reusing = 3072,
                                    restart = 0
                                )
                            },
                            composer = composer,
                            reusing = 48
                        )
                        // Closes the inner section before the Card call returns.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        // Skips only the card's content; the card itself is governed by the outer
                        // guard.
                        composer.skipToGroupEnd()
                    }
                },
                composer = composer,
                startRestartGroup = 196614,
                endRestartGroup = 24
            )
            // Ends the outer section after the Card call, so its span covers the inner content.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when the outer guard holds, leaving the whole item, card and row, unchanged.
            composer.skipToGroupEnd()
        }
    }

}
