/*
 * Lays out one filter chip per rating and label pair in a full-width row spaced 8dp apart. The
 * chip whose rating matches the state's current rating is marked selected. A click only reports
 * its rating through onRatingSelected, and the highlight moves once a new reviewsState is
 * supplied.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.SellerReviewsState

/** Row of filter chips that pick the rating the seller's reviews are filtered by. */
class SellerReviewsRatingChips(
    val ratings: List<*>,
    val reviewsState: SellerReviewsState,
    val onRatingSelected: (Int?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Every element of ratings must be a Pair of a nullable Int and a String, since the
            // cast is not checked when it is made. A null rating is a valid chip value.
            for ((rating, text) in ratings as List<Pair<Int?, String>>) {
                FilterChip(
                    selected = reviewsState.currentRating == rating,
                    onClick = { onRatingSelected(rating) },
                    label = { Text(text) },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = AppColors.accent,
                        selectedLabelColor = Color.White,
                    ),
                )
            }
        }
    }
}
