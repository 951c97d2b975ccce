/*
 * Fills the success dialog shown after an order. It shows the server's message, then the order ID
 * and the new wallet balance when the UI state carries them, then a fixed grey note about delivery
 * time. Each optional line is skipped when its field is null, so the column only grows to the data
 * present. All text is centred under the message.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.TopupUiState

class TopupSuccessContent(val uiState: TopupUiState, val priceState: MutableState<String>) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.topup.TopupScreen.<anonymous> (TopupScreen.kt:88)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A null successMessage shows an empty line instead of failing.
            Text(uiState.successMessage ?: "", textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            // Local copies let the null checks below smart-cast for the string template and the
            // formatAmount call.
            val orderId = uiState.orderId
            if (orderId != null) {
                Text("Order ID: $orderId", color = accentColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            val newBalance = uiState.newBalance
            if (newBalance != null) {
                // The balance goes through formatAmount with priceState, the same formatter and
                // state the pay button uses.
                Text("New balance: " + formatAmount(priceState, newBalance), fontSize = 13.sp)
            }
            Spacer(Modifier.height(4.dp))
            Text(
                "Credits usually arrive within a few minutes.",
                color = Color.Gray,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
