/*
 * Draws a small "Active" badge as a stateless composable singleton: 10 sp semibold text in the
 * theme accent color, padded 6 dp left and right and 2 dp above and below.
 */
package app.ui.account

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
import kotlin.jvm.internal.Lambda
import theme.accentTextColor

object ActiveLabelLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masked with 0xb, a result of 2 means no parameter is flagged as changed, so when the
        // composer also allows skipping, the previous output is reused and the text is not drawn
        // again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1039770373, changed, -1, "com.renroro.app.ui.screens.account.ComposableSingletons\$SwitchAccountScreenKt.lambda-7.<anonymous> (SwitchAccountScreen.kt:214)")
            }
            Text(
                "Active",
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = accentTextColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
