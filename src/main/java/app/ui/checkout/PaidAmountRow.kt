/*
 * Renders a one-line wallet-payment confirmation: a 20dp check icon tinted with the success
 * colour, an 8dp gap, then text giving the amount paid from the wallet. The amount is fixed when
 * the object is built, and the row is drawn each time the instance is invoked inside a
 * composition.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppColors

class PaidAmountRow(private val amount: Double?) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.success)
            Spacer(modifier = Modifier.width(8.dp))
            // A null amount prints as B$0.00, and 3.5 prints as B$3.50. The backslash keeps the
            // dollar sign from starting a string template, and String.format uses the default
            // locale, so the decimal separator can differ.
            Text(text = "B\$${"%.2f".format(amount ?: 0.0)}" + " paid from your wallet.", color = AppColors.success, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }
}
