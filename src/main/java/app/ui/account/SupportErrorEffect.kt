/*
 * Shows a pending support error as a snackbar, then clears it in the view model and empties the
 * message text.
 */
package app.ui.account

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.SupportUiState
import kotlinx.coroutines.flow.update

suspend fun SupportErrorEffect(uiState: State<SupportUiState>, snackbarHostState: SnackbarHostState, viewModel: SupportViewModel, messageState: MutableState<String>) {
    // showSnackbar suspends until the snackbar is dismissed, so the error is cleared only after
    // that.
    val error = uiState.value.error; if (error != null) { snackbarHostState.showSnackbar(error); viewModel._support.update { it.copy(error = null) }; messageState.value = "" }
}
