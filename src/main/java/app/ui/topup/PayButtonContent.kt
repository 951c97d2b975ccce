/*
 * Fills the pay button's row with either a busy indicator or the price prompt. It chooses between
 * them from uiState each time invoke runs. Because invoke reads uiState.value inside a composable,
 * the content recomposes when that state changes.
 */
package app.ui.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.viewmodel.TopupUiState

class PayButtonContent(
    private val uiState: State<TopupUiState>,
    private val rate: MutableState<String>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // While isPlacingOrder is true, the spinner and "Processing…" replace the price, so this
        // branch never reads selectedService.
        if (uiState.value.isPlacingOrder) {
            CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
            Text("Processing…")
        } else {
            Icon(Icons.Filled.FlashOn, null, Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
            // Whenever no order is being placed, selectedService must be non-null, or the !!
            // throws. Its priceBnd is passed with rate to formatAmount.
            Text("Pay ${formatAmount(rate, uiState.value.selectedService!!.priceBnd)} from Wallet", fontWeight = FontWeight.Bold)
        }
    }
}
