/*
 * Renders one selectable address row for checkout: a radio button driven by the caller's selected
 * flag and onSelect callback, beside a column with the address label, an optional Default badge,
 * the recipient and the full address. The composable holds no state of its own, so the caller
 * decides which address is selected and reacts to the click.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.Address

// ── Address Option ──────────────────────────────────────────────────────────

@Composable
fun ColumnScope.AddressOptionItem(
    selected: Boolean,
    onSelect: () -> Unit,
    address: Address
) {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Clicking only calls onSelect; the checked look changes only when the caller passes a new
        // selected value.
        RadioButton(
            selected = selected,
            onClick = onSelect,
            colors = RadioButtonDefaults.colors(selectedColor = AppColors.Primary)
        )
        Spacer(Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // A null label falls back to the literal text Address.
                Text(address.label ?: "Address", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                // isDefault is compared to the integer 1, so only that exact value shows the
                // badge; 0 or any other number hides it.
                if (address.isDefault == 1) {
                    Spacer(Modifier.width(8.dp))
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = AppColors.Primary.copy(alpha = 0.15f)
                    ) {
                        Text("Default", modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), fontSize = 10.sp, color = AppColors.Primary)
                    }
                }
            }
            // A null recipient still emits a Text, just with an empty string, so the line is not
            // removed.
            Text(address.recipientName ?: "", fontSize = 13.sp)
            Text(address.fullAddress, fontSize = 12.sp, color = AppColors.current.textSecondary)
        }
    }
}
