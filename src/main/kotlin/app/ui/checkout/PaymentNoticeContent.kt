/*
 * Draws a single notice row: a 16 dp info icon and a 12 sp sentence that embeds paymentReference
 * after a "#".
 */
package app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Notice under the payment instructions: pay within 72 hours with the order number as reference
class PaymentNoticeContent(@JvmField val paymentReference: String) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.checkout.CheckoutSuccessScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutScreen.kt:345)
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.Start) {
            // The icon tint and the text use the same fixed color literal rather than a theme
            // color, so the notice looks the same under any app theme.
            Icon(Icons.Filled.Info, null, Modifier.size(16.dp), tint = Color(0xFF856404))
            Spacer(Modifier.width(8.dp))
            // For a paymentReference of "1042" the sentence ends "Include #1042 as reference.";
            // the 72-hour limit is fixed text and is not computed from anything.
            Text(
                "Please complete payment within 72 hours. Include #" + paymentReference + " as reference.",
                color = Color(0xFF856404),
                fontSize = 12.sp
            )
        }
    }
}
