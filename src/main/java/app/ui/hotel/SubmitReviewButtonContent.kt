/*
 * Fills the submit-review button row. While the captured detail state reports that a review is
 * loading, it shows an 18 dp accent-colored circular progress indicator with a 2 dp stroke.
 * Otherwise it shows the accent-colored label "Submit Review". SubmitReviewButtonContent is a
 * three-argument function object that receives a RowScope, a Composer and change flags. Because
 * the state is a constructor field, each run reads the loading flag from that captured object.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size_3ABfNKs
import androidx.compose.material3.CircularProgressIndicator_LxG7B9w
import androidx.compose.material3.Text__4IGK_g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.HotelDetailUiState
import kotlin.jvm.internal.Lambda

class SubmitReviewButtonContent(
    private val state: HotelDetailUiState,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as RowScope
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        // The body is skipped only when the bits of the change flags selected by 81 equal exactly
        // 16 and the composer allows skipping.
        if (((`$changed` and 81) xor 16) == 0 && `$composer`.getSkipping()) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    529952275,
                    `$changed`,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:517)",
                )
            }
            // Spinner while the review is being submitted, label otherwise
            if (this.state.getReviewLoading()) {
                // Each branch has its own replaceable group key. When the state switches between
                // spinner and label, the old group is replaced, so the two composables never share
                // slots.
                `$composer`.startReplaceableGroup(-913825453)
                val accent = AppColors.accent
                // The 2 dp stroke is drawn inside the indicator's 18 dp square size.
                val strokeWidth = Dp.constructor_impl(2f)
                CircularProgressIndicator_LxG7B9w(
                    size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18f)),
                    accent,
                    strokeWidth,
                    0L,
                    0,
                    `$composer`,
                    438,
                    24,
                )
                `$composer`.endReplaceableGroup()
            } else {
                `$composer`.startReplaceableGroup(-913825266)
                val accent2 = AppColors.accent
                // The label's font size is left as 0L, so the text takes its size from the
                // surrounding text style.
                Text__4IGK_g(
                    "Submit Review",
                    null,
                    accent2,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    `$composer`,
                    390,
                    0,
                    131066,
                )
                `$composer`.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
