/*
 * Shows the selected service as a padded row, with a tinted badge beside a column holding the
 * service name and its price. Both texts read selectedService from the current uiState value, and
 * the price goes through formatAmount together with rate. Callers may invoke it only while
 * selectedService is set, because each text dereferences it with !!.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.TopupUiState

class TopupServiceSummary(
    private val uiState: State<TopupUiState>,
    private val rate: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        // The 10dp spacing separates the badge from the text, and vertical centering lines the
        // badge up with the two-line column.
        Row(Modifier.padding(12.dp), Arrangement.spacedBy(10.dp), Alignment.CenterVertically) {
            // Tinted badge next to the service name and price
            Surface(shape = RoundedCornerShape(8.dp), color = accentColor.copy(alpha = 0.15f), content = summaryBadgeContent)
            Column(Modifier) {
                Text(uiState.value.selectedService!!.serviceName, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                // The price is drawn in full accentColor, the same color the badge uses at 15%
                // alpha.
                Text(formatAmount(rate, uiState.value.selectedService!!.priceBnd), color = accentColor, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
            }
        }
    }
}
