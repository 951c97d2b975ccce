/*
 * Shows the inquiry success message from the UI state as a padded row. The row holds a 20dp
 * check-circle icon, an 8dp gap and 13sp text, with icon and text both in the success colour. The
 * message is read straight from the state on each composition.
 */
package app.ui.rental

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.RentalDetailUiState
import app.ui.theme.AppColors

@Composable
internal fun InquirySuccessText(uiState: RentalDetailUiState) {
    // CenterVertically keeps the 20dp icon centred against the single 13sp text line.
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description, so only the message text is exposed to accessibility services.
        Icon(
            imageVector = Icons.Filled.CheckCircle,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppColors.successColor
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A null success message leaves the icon and gap visible beside an empty text.
        Text(
            text = uiState.inquirySuccess ?: "",
            color = AppColors.successColor,
            fontSize = 13.sp
        )
    }
}
