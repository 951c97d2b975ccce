/*
 * Renders one saved address inside a card's column. A header row holds a location icon and the
 * label, or "Address" when the label is null. A "Default" badge sits at the far end when the
 * address is marked default. Recipient, phone and the full address text follow. The recipient and
 * phone lines are left out when null or blank, so the card shrinks rather than showing empty rows.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagecrop.CommonComponents.ColoredStatusBadge
import app.ui.theme.AppColors
import com.renroro.app.data.model.Address

class AddressCardContent(@JvmField val address: Address) {
    // com.renroro.app.ui.screens.account.AddressCard.<anonymous> (AddressesScreen.kt:114)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(Modifier.padding(16.dp)) {
            // SpaceBetween pushes the icon-and-label group to the start and the badge to the end
            // of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.LocationOn, null, Modifier.size(20.dp), tint = AppColors.accent)
                    Spacer(Modifier.width(8.dp))
                    Text(address.label ?: "Address", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                }
                // isDefault is compared with 1, so any other value, 0 included, shows no badge.
                if (address.isDefault == 1) {
                    ColoredStatusBadge("Default", AppColors.badge)
                }
            }
            Spacer(Modifier.height(8.dp))
            val recipientName = address.recipientName
            // Both null and whitespace-only names are skipped; for example, "  " renders nothing.
            // The phone check below works the same way.
            if (recipientName != null && !recipientName.isBlank()) {
                Text(recipientName, color = AppColors.current.textPrimary, fontSize = 14.sp)
            }
            val phone = address.phone
            if (phone != null && !phone.isBlank()) {
                Text(phone, color = AppColors.current.textSecondary, fontSize = 13.sp)
            }
            Spacer(Modifier.height(4.dp))
            // fullAddress is drawn in every case; the 18 sp line height spaces out wrapped lines
            // of the 13 sp text.
            Text(address.fullAddress, color = AppColors.current.textSecondary, fontSize = 13.sp, lineHeight = 18.sp)
        }
    }
}
