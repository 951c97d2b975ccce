/*
 * Draws one star of a rating row. The star is filled and in the rating color when its index is at
 * or below the current rating, and outlined in the tertiary text color otherwise. Every star built
 * with the same MutableIntState reads it during composition, so changing the rating recomposes
 * each of them.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColorScheme
import app.ui.theme.AppColors

// One star of the review form's rating
// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:480)
class StarRatingItemContent(
    val starIndex: Int,
    val colors: AppColorScheme,
    val ratingState: MutableIntState
) {
    @Composable
    operator fun invoke() {
        // The icon and the tint use the same inclusive test. With rating 3, the star at index 3 is
        // filled and the star at index 4 is outlined. A rating of 0 outlines every star with a
        // positive index.
        Icon(
            if (starIndex <= ratingState.intValue) Icons.Filled.Star else Icons.Filled.StarBorder,
            null,
            Modifier.size(28.dp),
            if (starIndex <= ratingState.intValue) AppColors.ratingStar else colors.textTertiary,
        )
    }
}
