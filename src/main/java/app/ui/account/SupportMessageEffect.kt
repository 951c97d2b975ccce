/*
 * Shows the support state's message, if any, as a snackbar; showSnackbar suspends until the
 * snackbar is dismissed, so supportInput is nulled only after that.
 */
package app.ui.account

import androidx.compose.material3.SnackbarHostState
import com.renroro.app.ui.screens.account.SupportViewModel
import kotlinx.coroutines.flow.update

private suspend fun SupportMessageEffect(
    uiState: androidx.compose.runtime.State<SupportUiState>,
    snackbarHostState: SnackbarHostState,
    model: SupportViewModel
) {
    val msg = uiState.value.message
    if (msg != null) {
        snackbarHostState.showSnackbar(msg)
        // clear the message once it has been shown
        model.supportInput.update { it.copy(message = null) }
    }
}
