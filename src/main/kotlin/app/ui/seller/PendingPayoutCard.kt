/*
 * Draws the pending payout card body: a wallet icon beside a caption and the payout amount, in a
 * row padded by 16dp and vertically centred. The icon, caption and amount repeat the same colour
 * literal, so changing that colour means editing all three.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.SellerEarningsState

// ---- Pending payout card content ----

class PendingPayoutCard(private val earningsState: SellerEarningsState) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerEarningsScreen.kt:112)
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Icon arguments are positional: the image, no content description, a 24dp size, then
            // the tint.
            Icon(Icons.Default.AccountBalanceWallet, null, Modifier.size(24.dp), Color(0xFFEA580C))
            Spacer(Modifier.width(12.dp))
            Column {
                Text("Pending Payout", color = Color(0xFFEA580C), fontSize = 12.sp)
                // With no earnings object the amount is 0.0 and shows "B$0.00"; 250.5 shows
                // "B$250.50", formatted with the default locale.
                val format = java.lang.String.format("B$%.2f", java.lang.Double.valueOf(earningsState.earnings?.pendingPayout ?: 0.0))
                Text(text = format, color = Color(0xFFEA580C), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
