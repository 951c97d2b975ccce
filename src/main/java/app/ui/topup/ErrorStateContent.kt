/*
 * Shows a centered error block for the top-up list: an icon, the state's error message or a
 * fallback text, and a Retry button. Retry goes through TopupRetryAction with code 0, which calls
 * the view model's loadServices.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.TopupUiState
import com.renroro.app.ui.viewmodel.TopupViewModel

@Composable
internal fun LazyItemScope.ErrorStateContent(
    uiState: State<TopupUiState>,
    viewModel: TopupViewModel,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "⚠️",
            fontSize = 32.sp,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The error is read from uiState during composition, so a new error recomposes this text.
        // A null error shows the fixed fallback string.
        Text(
            text =
                uiState.value.error
                    ?: "Failed to load services",
            color = Color.Gray,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Code 0 selects loadServices in TopupRetryAction; any other code would call clearMessages
        // instead. This button does not hide the error block itself. What appears next depends on
        // the state the view model then publishes.
        OutlinedButton(
            onClick =
                TopupRetryAction(
                    viewModel,
                    0,
                ),
            content = {
                Text(text = "Retry")
            },
        )
    }
}
