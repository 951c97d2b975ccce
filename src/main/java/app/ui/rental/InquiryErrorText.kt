/*
 * Shows the inquiry error message from the rental detail UI state as 13sp error-coloured text with
 * 12dp padding on every side.
 */
package app.ui.rental

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.RentalDetailUiState
import app.ui.theme.AppColors

@Composable
internal fun InquiryErrorText(uiState: RentalDetailUiState) {
    // A null error becomes an empty string, so the padded Text still takes up space.
    Text(
        text = uiState.inquiryError ?: "",
        modifier = Modifier.padding(12.dp),
        color = AppColors.errorColor,
        fontSize = 13.sp
    )
}
