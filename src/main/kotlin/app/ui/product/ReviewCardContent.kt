/*
 * Draws one product review in a column padded 12 dp. A header row puts the reviewer's name on the
 * left and five stars on the right. Title and comment lines follow, each skipped when null or
 * empty. The number of stars is fixed at five, and the rating only decides how many of them take
 * the star color.
 */
package app.ui.product

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.data.model.Review
import theme.LocalAppColors
import theme.StarColor

/**
 * Holds the review whose fields are read on every composition.
 */
class ReviewCardContent(
    @JvmField val review: Review
) {
    // Card body: reviewer name and star rating on one row, then the optional title and comment.
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only a null reviewer is replaced with "Anonymous". Any other value is printed as
                // is.
                Text(
                    text = review.reviewer ?: "Anonymous",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
                // The weighted spacer takes the free width, which pushes the star group to the
                // right edge.
                Spacer(Modifier.weight(1f))
                Row {
                    // Star i, counting 0 to 4, is colored when i < rating. A rating of 3 colors
                    // stars 0 to 2 and dims stars 3 and 4. A rating of 0 or below dims all five,
                    // and 5 or more colors all five.
                    repeat(5) { i ->
                        Icon(
                            imageVector = Icons.Filled.Star,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = if (i < review.rating) {
                                StarColor
                            } else {
                                // Unfilled stars use the local tertiary text color at 30% alpha.
                                LocalAppColors.current.textTertiary.copy(alpha = 0.3f)
                            }
                        )
                    }
                }
            }
            // The title and the comment each get a 4 dp gap only when they are shown, so a missing
            // part leaves no blank space.
            if (!review.title.isNullOrEmpty()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = review.title,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The comment is drawn in the secondary text color at 13 sp, under the title when
            // there is one.
            if (!review.comment.isNullOrEmpty()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = review.comment,
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 13.sp
                )
            }
        }
    }
}
