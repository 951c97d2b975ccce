/*
 * Builds the row content for a submit button: a small spinner and then the fixed label, with the
 * spinner shown only while the support state reports loading.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors.ProgressIndicatorColor as ProgressColor

/**
 * The state is read inside the returned lambda, so the content recomposes whenever the loading
 * flag changes.
 */
internal fun SubmitButtonContent(uiState: State<SupportUiState>): @Composable RowScope.() -> Unit = {
    if (uiState.value.isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = ProgressColor,
            strokeWidth = 2.dp
        )
        Spacer(Modifier.width(8.dp))
    }
    Text("Submit Ticket")
}
