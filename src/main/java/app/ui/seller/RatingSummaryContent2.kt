/*
 * Renders a rating summary from a SellerReviewsState. A header row shows a star icon, the average
 * rating to one decimal place and the review total. One row follows for each star level, from 5
 * down to 1. Each row has a bar filled by that level's share of all reviews, with the raw count
 * beside it. Every value is read through state.stats with a non-null assertion, so this content
 * expects stats to be present whenever it is shown.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.SellerReviewsState

// Card content: average rating, total review count and a per-star breakdown.
class RatingSummaryContent2(val state: SellerReviewsState) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = Color(0xFFFBBF24)
                )
                Spacer(Modifier.width(8.dp))
                // Formats the average with one decimal place in the default locale, e.g. 4.27
                // shows as 4.3.
                Text(
                    "%.1f".format(state.stats!!.avgRating),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.width(8.dp))
                // Builds the label by concatenation, e.g. a total of 12 gives "(12 reviews)".
                Text(
                    "(" + state.stats!!.total + " reviews)",
                    color = AppColors.current.textSecondary,
                    fontSize = 14.sp
                )
            }
            Spacer(Modifier.height(12.dp))
            // Pairs each star level with its count in descending order, so the highest rating is
            // drawn at the top.
            val listOf = listOf(
                5 to state.stats!!.fiveStar,
                4 to state.stats!!.fourStar,
                3 to state.stats!!.threeStar,
                2 to state.stats!!.twoStar,
                1 to state.stats!!.oneStar
            )
            for ((stars, count) in listOf) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label and the count both have a fixed 28 dp width, so every bar starts
                    // and ends at the same horizontal position.
                    Text(
                        "$stars\u2605",
                        modifier = Modifier.width(28.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // Progress is count divided by total as a float, e.g. 3 of 12 reviews gives
                    // 0.25. A zero total yields 0 instead of dividing by zero, and weight(1f) lets
                    // the bar fill the width left between the two labels.
                    LinearProgressIndicator(
                        progress = if (state.stats!!.total > 0) count.toFloat() / state.stats!!.total else 0.0f,
                        modifier = Modifier
                            .weight(1.0f)
                            .height(8.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        color = Color(0xFFFBBF24),
                        trackColor = Color(0xFFE2E8F0)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        count.toString(),
                        modifier = Modifier.width(28.dp),
                        color = AppColors.current.textSecondary,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
