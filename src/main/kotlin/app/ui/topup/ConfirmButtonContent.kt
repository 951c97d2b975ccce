/*
 * Builds a Material button whose click handler is a ScreenActionLambda. That handler is made from
 * the view model and the dialog, game ID, zone and phone states. The label is a PayButtonLabel
 * built from the service, the UI state and the price state. The button is disabled while
 * uiState.isPlacingOrder is true, which stops a second tap during an order in flight. In that same
 * state the label turns into a spinner.
 */
package app.ui.topup

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.imagecrop.ScreenActionLambda
import com.renroro.app.data.model.TopupService
import com.renroro.app.ui.viewmodel.TopupUiState
import com.renroro.app.ui.viewmodel.TopupViewModel

/** The confirm dialog's pay button: places the order with the game ID, zone and contact number entered. */
@Suppress("UNCHECKED_CAST")
class ConfirmButtonContent(
    val uiState: TopupUiState,
    val viewModel: TopupViewModel,
    val dialogState: MutableState<Boolean>,
    val gameIdState: MutableState<String>,
    val zoneState: MutableState<String>,
    val phoneState: MutableState<String>,
    val service: TopupService,
    val priceState: MutableState<String>
) {
    /**
     * The dialog, zone and phone states are cast to MutableState<Any?> to fit ScreenActionLambda's
     * parameters. These unchecked casts are suppressed at class level.
     */
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.topup.TopupScreen.<anonymous> (TopupScreen.kt:149)
        Button(
            ScreenActionLambda(
                viewModel,
                dialogState as MutableState<Any?>,
                gameIdState,
                zoneState as MutableState<Any?>,
                phoneState as MutableState<Any?>,
                6
            ),
            enabled = !uiState.isPlacingOrder,
            colors = ButtonDefaults.buttonColors(containerColor = accentColor),
            content = { PayButtonLabel(service, uiState, priceState)(this) }
        )
    }
}
