/*
 * Draws one hotel review inside a card column: a circular avatar with the reviewer's first letter,
 * the name over a five-star row, the date pushed to the right edge, and the comment below when it
 * has text. A missing reviewer name shows as "User" in both the avatar and the name line. The
 * companion's spacing sets the gap after the avatar and above the comment.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.HotelReview
import theme.AppColorScheme
import app.ui.theme.AppColors

// One review of the hotel detail: the reviewer's initial, name, stars and date, then the comment
// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:420)
class HotelReviewCardContent(
    val review: HotelReview,
    val colors: AppColorScheme
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The circle has no size of its own and wraps the 11sp letter. A null name gives
                // "User".take(1), which is "U".
                Surface(shape = CircleShape, color = RoomSelectedColor) {
                    // com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:424)
                    Text(
                        (review.reviewerName ?: "User").take(1),
                        Modifier,
                        Color.White,
                        11.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(Modifier.width(spacing.dp))
                Column {
                    Text(
                        review.reviewerName ?: "User",
                        color = colors.textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Row {
                        // Always draws five icons. Positions below the rating are filled stars in
                        // the rating color and the rest are outlines, so a rating of 3 gives three
                        // filled and two outlined stars, and a rating of 0 gives five outlines.
                        for (index in 0 until 5) {
                            Icon(
                                if (index < review.rating) Icons.Filled.Star else Icons.Filled.StarBorder,
                                null,
                                Modifier.size(13.dp),
                                if (index < review.rating) AppColors.ratingStar else colors.textTertiary,
                            )
                        }
                    }
                }
                // Takes up the leftover width so the date sits at the row's right end.
                Spacer(Modifier.weight(1.0f))
                val createdAt = review.createdAt
                // take(10) keeps at most the first ten characters. A timestamp that begins with a
                // yyyy-MM-dd date therefore shows just that date, and a shorter string shows
                // whole.
                if (createdAt != null) {
                    Text(createdAt.take(10), color = colors.textTertiary, fontSize = 11.sp)
                }
            }
            val comment = review.comment
            // Null, empty and whitespace-only comments skip both the text and its spacer, leaving
            // only the header row.
            if (comment != null && !comment.isBlank()) {
                Spacer(Modifier.height(spacing.dp))
                Text(comment, color = colors.textSecondary, fontSize = 13.sp, lineHeight = 19.sp)
            }
        }
    }
    companion object {
        /**
         * Used as spacing.dp for both spacers, giving 8dp.
         */
        val spacing = 8.0f
    }
}
