/*
 * Draws the total earnings card body: a centred column with 24dp padding holding a dimmed "Total
 * Earnings" caption above the amount in large bold highlight colour. The amount read from
 * uiState.earnings is the only part that changes.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.SellerEarningsState
import app.ui.theme.AppColors

// The total earnings card's content.
class EarningsCardContent(val uiState: SellerEarningsState) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerEarningsScreen.kt:67)
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Total Earnings",
                color = AppColors.labelColor.copy(alpha = 0.7f),
                fontSize = 14.sp
            )
            Spacer(Modifier.height(4.dp))
            // A missing earnings object counts as 0.0, giving "B$0.00"; 1234.5 becomes
            // "B$1234.50", rounded to two decimals with no grouping and the default locale's
            // decimal separator.
            val s = "B$%.2f".format(uiState.earnings?.total ?: 0.0)
            Text(
                text = s,
                color = AppColors.highlightColor,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
