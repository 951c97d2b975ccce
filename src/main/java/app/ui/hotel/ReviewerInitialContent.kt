/*
 * Composable body that draws a reviewer's avatar letter in bold 14sp AvatarTextColor with 8dp
 * padding. It skips the group when the masked change flags equal 2 and the composer is skipping.
 * Otherwise it draws the letter, wrapped in trace events only while tracing.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors.OnPrimary as AvatarTextColor
import com.renroro.app.data.model.HotelReview
import java.util.Locale

class ReviewerInitialContent(
    private val review: HotelReview,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1331845159,
                    p2,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:423)",
                )
            }
            // A null name falls back to "U", and take(1) keeps one character, so "maria" gives
            // "M". Uppercasing with Locale.ROOT makes the letter independent of the device
            // language, so "i" becomes "I" even under a Turkish locale.
            Text((review.reviewerName ?: "U").take(1).uppercase(Locale.ROOT), Modifier.padding(8.dp), AvatarTextColor, 14.sp, fontWeight = FontWeight.Bold)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
