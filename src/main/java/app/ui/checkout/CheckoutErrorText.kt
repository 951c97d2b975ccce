/*
 * Shows the checkout error message in the error colour; when state.error is null it still renders
 * an empty, padded Text, so callers decide whether to show it at all.
 */
package app.ui.checkout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.CheckoutUiState

// ── Error Message ───────────────────────────────────────────────────────────

@Composable
fun CheckoutErrorText(state: CheckoutUiState) {
    Text(
        text = state.error ?: "",
        modifier = Modifier.padding(12.dp),
        color = AppColors.ErrorColor,
        fontSize = 13.sp
    )
}
