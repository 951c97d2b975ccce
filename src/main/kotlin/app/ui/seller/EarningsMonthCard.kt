/*
 * Draws one month's row of the earnings breakdown: the month name and its order count stacked on
 * the left, the month's revenue on the right. The row has 14dp padding and both sides are
 * vertically centred.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.SellerMonthlyData

// One month of the earnings breakdown: month and orders, then the month's revenue.
class EarningsMonthCard(@JvmField val data: SellerMonthlyData) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerEarningsScreen.kt:143)
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 makes this column take all the width the revenue text leaves, pushing the
            // revenue to the right edge.
            Column(Modifier.weight(1.0f)) {
                Text(data.month, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text("${data.orders} orders", color = AppColors.current.textSecondary, fontSize = 12.sp)
            }
            // Revenue 980.0 prints as "B$980.00"; String.format without a locale uses the default
            // one.
            Text(String.format("B\$%.2f", data.revenue), color = AppColors.Primary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
    }
}
