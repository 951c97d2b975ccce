/*
 * Shows an empty-results message: a bold heading over a gray, centered 12 sp hint. The two texts
 * are stacked in a column that is centered horizontally, padded 20 dp and separated by a 4 dp
 * spacer. It is a two-parameter composable function object with one shared instance. invoke tests
 * the changed flags and whether the composer is skipping, then emits the column between optional
 * trace start and end markers, or else skips to the end of its group.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

class EmptySearchResultsLambda(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Same skip test as the other items here: masked flags of 2 with a skipping composer mean
        // nothing needs redrawing, so the branch below is bypassed.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1964684258, changed, -1, "com.renroro.app.ui.screens.topup.ComposableSingletons\$TopupScreenKt.lambda-14.<anonymous> (TopupScreen.kt:343)")
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(20.dp)
            ) {
                Text(
                    text = "No matching games",
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "Try another search or filter.",
                    color = Color.Gray,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // Even when skipping, the composer must be moved past this group so that the slots read
        // after it still line up.
        composer.skipToGroupEnd()
        return
    }

    companion object {
        @JvmField
        val INSTANCE = EmptySearchResultsLambda(2)
    }
}
