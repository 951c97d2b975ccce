/*
 * Renders a sale's status as small white semibold text, padded 8 dp horizontally and 4 dp
 * vertically.
 */
package app.ui.garagesale

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.GarageSale

class StatusLabel(private val sale: GarageSale) {
    @Composable
    operator fun invoke() {
        // A null status yields "", so the label renders blank instead of failing. For example,
        // "pending" shows as "Pending", and "" stays "" because replaceFirstChar leaves empty text
        // unchanged.
        Text(
            // "active" is shown as "Active"; other statuses get their first letter upper-cased.
            text = if (sale.status == "active") "Active" else sale.status?.replaceFirstChar { it.uppercase() } ?: "",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
