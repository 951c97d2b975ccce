/*
 * Draws the centred body of an earnings card from a seller earnings state: a dimmed label, then
 * the total as a two-decimal amount in the highlight colour. The state is fixed at construction
 * and read on each invocation. The content skips when the composer allows and is wrapped in trace
 * events while tracing runs.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.SellerEarningsState
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import app.ui.theme.AppColors

class EarningsCardContent(val uiState: SellerEarningsState) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1528325266, intValue, -1, "com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerEarningsScreen.kt:67)")
            }
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Total Earnings",
                    color = AppColors.labelColor.copy(alpha = 0.7f),
                    fontSize = 14.sp
                )
                kf.u(4, Modifier, composer, 6)
                // A null earnings falls back to 0.0, giving "B$0.00"; a total of 1234.5 gives
                // "B$1234.50". The format uses the default locale, so some locales show a comma as
                // the decimal mark.
                val s = "B$%.2f".format(uiState.earnings?.total ?: 0.0)
                Text(
                    text = s,
                    color = AppColors.highlightColor,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
