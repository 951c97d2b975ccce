/*
 * Fills the pay button's row. While uiState.isPlacingOrder is true it shows a small white spinner.
 * Otherwise it shows "Pay " followed by the service price. The same flag disables the button in
 * ConfirmButtonContent, so the spinner and the disabled state appear together.
 */
package app.ui.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.renroro.app.data.model.TopupService
import com.renroro.app.ui.viewmodel.TopupUiState

class PayButtonLabel(
    val service: TopupService,
    val uiState: TopupUiState,
    val priceState: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // com.renroro.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous> (TopupScreen.kt:157)
        if (uiState.isPlacingOrder) {
            CircularProgressIndicator(Modifier.size(16.dp), Color.White, 2.dp)
        } else {
            // formatAmount receives both priceState and service.priceBnd, and the conversion and
            // formatting of the amount are decided there.
            Text("Pay " + formatAmount(priceState, service.priceBnd))
        }
    }
}
