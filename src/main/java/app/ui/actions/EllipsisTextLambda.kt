/*
 * Composable body that shows the label of a BadgeState as 10 sp text without soft wrapping,
 * limited to one line and cut with an ellipsis.
 */
package app.ui.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui.badge.BadgeState

class EllipsisTextLambda(val uiState: BadgeState) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, uiModel: Int) {
        // When the masked change flags equal 2 and the composer is skipping, nothing is drawn
        // again and the group is skipped.
        if ((uiModel and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end run only while tracing is active, so they stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    960252139, uiModel, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:148)"
                )
            }
            Text(
                uiState.label, null, 0L, 10.sp, null, null, null, 0L, null, null, 0L,
                TextOverflow.Ellipsis, false, 1, 0, null, null, composer, 3072, 3504, 116726,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
