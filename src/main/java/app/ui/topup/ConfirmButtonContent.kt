/*
 * Builds the pay button of the top-up confirmation. It reads the order-placing flag from uiState
 * to enable or disable the button, wires the click to a ScreenActionLambda built from the view
 * model and form states, and fills the button with a PayButtonLabel. The same uiState drives both
 * the enabled flag here and the spinner-or-price choice in the label, so the two change together.
 */
package app.ui.topup

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.imagecrop.ScreenActionLambda
import com.renroro.app.data.model.TopupService
import com.renroro.app.ui.viewmodel.TopupUiState
import com.renroro.app.ui.viewmodel.TopupViewModel
import kotlin.jvm.internal.Lambda

/**
 * placingState is not read here; it is handed to PayButtonLabel, where it becomes the state given
 * to formatAmount along with the price.
 */
class ConfirmButtonContent(
    val uiState: State<TopupUiState>,
    val viewModel: TopupViewModel,
    val amountState: MutableState<String>,
    val playerIdState: MutableState<String>,
    val errorState: MutableState<String?>,
    val dialogState: MutableState<Boolean>,
    val service: TopupService,
    val placingState: MutableState<Double>
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -558442801,
                intValue,
                -1,
                "com.renroro.app.ui.screens.topup.TopupScreen.<anonymous> (TopupScreen.kt:149)"
            )
        }
        // Only accentColor is supplied, for the container; the other button colors are left to
        // ButtonDefaults.
        val colors: androidx.compose.material3.ButtonColors = ButtonDefaults.buttonColors(
            accentColor, 0L, 0L, 0L, composer,
            ButtonDefaults.`$stable` shl 12 or 6,
            14
        )
        // While isPlacingOrder is true the button is disabled, so taps are ignored until the flag
        // turns false again.
        val enabled: Boolean = !uiState.value.isPlacingOrder
        // The label is wrapped by composableLambda under key 1056826047, the same key
        // PayButtonLabel uses for its trace event, so the label can recompose by itself when
        // uiState or placingState change.
        Button(
            ScreenActionLambda(viewModel, amountState, playerIdState, errorState, dialogState, 6),
            null,
            enabled,
            null,
            colors,
            null,
            null,
            null,
            null,
            composableLambda(composer, 1056826047, true, PayButtonLabel(service, uiState, placingState)),
            composer,
            805306368,
            490
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
