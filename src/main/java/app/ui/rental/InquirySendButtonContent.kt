/*
 * Fills a send button's row for the rental inquiry: while the inquiry request is loading it shows
 * only a small progress spinner, and otherwise it shows a send icon, an 8dp gap and the label.
 */
package app.ui.rental

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.viewmodel.RentalDetailUiState
import app.ui.theme.AppColors

@Composable
internal fun RowScope.InquirySendButtonContent(uiState: RentalDetailUiState) {
    val isLoading = uiState.inquiryLoading
    if (isLoading) {
        // The spinner replaces icon and label together, so the button shows no text while loading.
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = AppColors.accentColor,
            strokeWidth = 2.dp
        )
    } else {
        // With a null content description, only the label text next to the icon describes the
        // button.
        Icon(
            imageVector = Icons.Filled.Send,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Send Inquiry")
    }
}
