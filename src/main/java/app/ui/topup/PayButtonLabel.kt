/*
 * Fills the pay button's row. While uiState reports an order being placed, it shows a small white
 * spinner; otherwise it shows "Pay " followed by what formatAmount returns for priceState and the
 * service price. Each branch sits in its own replaceable group with a distinct key, so switching
 * between spinner and text replaces that part of the composition instead of mixing the slots of
 * the two branches.
 */
package app.ui.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.renroro.app.data.model.TopupService
import com.renroro.app.ui.viewmodel.TopupUiState
import kotlin.jvm.internal.Lambda

/**
 * priceState is never read directly here; it only reaches formatAmount.
 */
class PayButtonLabel(
    val service: TopupService,
    val uiState: State<TopupUiState>,
    val priceState: MutableState<Double>
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // Row-content mask 0x51 checked against 16: a value of 16 skips when allowed, while 17
        // yields 17 and redraws.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1056826047,
                intValue,
                -1,
                "com.renroro.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous> (TopupScreen.kt:157)"
            )
        }
        val gradient: Brush = headerGradient
        // Reading uiState.value here makes the label recompose whenever isPlacingOrder changes,
        // swapping the text for the spinner or back.
        if (uiState.value.isPlacingOrder) {
            composer.startReplaceableGroup(259979750)
            // A 16dp white spinner with a 2dp stroke.
            CircularProgressIndicator(
                Modifier.size(16.dp),
                Color.White,
                2.dp,
                0L,
                0,
                composer,
                438,
                24
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(259979892)
            val priceBnd: Double = service.priceBnd
            // For a service with priceBnd 5.0, the text is "Pay " followed by whatever
            // formatAmount returns for priceState and 5.0.
            Text(
                "Pay ".plus(formatAmount(priceState, priceBnd)),
                null,
                0L,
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
                composer,
                0,
                0,
                131070
            )
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
