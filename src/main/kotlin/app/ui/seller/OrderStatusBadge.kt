/*
 * Draws a status label in the given colour as SemiBold 10sp text with 6dp by 2dp padding. Only the
 * text is coloured, so any badge background or shape has to come from the caller's container.
 */
package app.ui.seller

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class OrderStatusBadge(val label: String, val color: Color) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.OrderStatusBadge.<anonymous> (SellerDashboardScreen.kt:450)
        val modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
        Text(text = label, modifier = modifier, color = color, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
    }
}
