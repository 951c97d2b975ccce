/*
 * Lays out an order's price breakdown in a 16 dp padded column. It shows a title, then the
 * subtotal, service fee and shipping rows, which always appear. Payment fee, insurance and
 * discount rows follow only when positive, then a divider and a bold total. Every amount comes
 * straight from the OrderDetail passed in, and nothing is added up here.
 */
package app.ui.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.OrderDetail

// Card body of the order's price summary: subtotal, fees, discount and the total
class PriceSummaryCard(
    val orderDetail: OrderDetail,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.order.OrderDetailScreen.<anonymous>.<anonymous>.<anonymous> (OrderDetailScreen.kt:273)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            Text("Price Summary", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(12.dp))
            // These three rows are drawn even when their amount is 0.0.
            PriceRow("Subtotal", orderDetail.subtotal)
            PriceRow("Service Fee", orderDetail.serviceFee)
            PriceRow("Shipping", orderDetail.shippingFee)
            // Optional charges appear only when strictly above 0.0. A zero or negative value hides
            // its row completely.
            if (orderDetail.paymentFee > 0.0) {
                PriceRow("Payment Fee", orderDetail.paymentFee)
            }
            if (orderDetail.insuranceFee > 0.0) {
                PriceRow("Insurance", orderDetail.insuranceFee)
            }
            if (orderDetail.discount > 0.0) {
                // The discount is negated before display. A discount of 5.0 reaches PriceRow as
                // -5.0, so it reads as a deduction.
                PriceRow("Discount", -orderDetail.discount)
            }
            // The divider's 8 dp vertical padding separates the itemized rows from the total.
            Divider(Modifier.padding(vertical = 8.dp))
            // Total row
            Row(horizontalArrangement = Arrangement.Start) {
                Text("Total", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // The weighted spacer takes all free width, which pushes the total amount to the
                // right edge.
                Spacer(Modifier.weight(1f))
                // The total shown is the model's preformatted string, not a sum of the rows above.
                // It therefore does not change with which optional rows are visible.
                Text(orderDetail.formattedTotal, color = AppColors.accent, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
